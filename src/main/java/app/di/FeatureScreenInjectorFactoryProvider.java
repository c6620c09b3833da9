/*
 * Supplies a new FeatureScreenInjectorFactory on every get(), passing the captured feature
 * component's appComponent, parent and self fields.
 */
package app.di;

public final class FeatureScreenInjectorFactoryProvider implements javax.inject.Provider<Object> {

  public final FeatureComponent component;

  public FeatureScreenInjectorFactoryProvider(FeatureComponent componentProvider) {

    this.component = componentProvider;
  }


  @Override
  public Object get() {
    return new FeatureScreenInjectorFactory(component.appComponent, component.parent, component.self);

  }

}
