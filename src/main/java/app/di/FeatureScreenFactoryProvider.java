/*
 * Supplies a new FeatureScreenFactory on every get(), built from the captured feature component's
 * appComponent, parent and self fields.
 */
package app.di;

public final class FeatureScreenFactoryProvider implements javax.inject.Provider<Object> {

  public final FeatureComponent component;

  public FeatureScreenFactoryProvider(FeatureComponent componentProvider) {

    this.component = componentProvider;
  }


  @Override
  public Object get() {
    return new FeatureScreenFactory(component.appComponent, component.parent, component.self);

  }

}
