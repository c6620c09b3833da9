/*
 * Supplies a new SettingsComponentFactory on every get(), built from the captured feature
 * component's appComponent, parent and self fields.
 */
package app.di;

public final class SettingsComponentFactoryProvider implements javax.inject.Provider<Object> {

  public final FeatureComponent component;

  public SettingsComponentFactoryProvider(FeatureComponent componentProvider) {

    this.component = componentProvider;
  }


  @Override
  public Object get() {
    return new SettingsComponentFactory(component.appComponent, component.parent, component.self);

  }

}
