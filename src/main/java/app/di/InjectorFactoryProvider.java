/*
 * Supplies a new InjectorFactory on every get(), built from the captured feature component's
 * appComponent, parent and self fields.
 */
package app.di;

public final class InjectorFactoryProvider implements javax.inject.Provider<Object> {

  public final FeatureComponent component;

  public InjectorFactoryProvider(FeatureComponent componentProvider) {

    this.component = componentProvider;
  }


  @Override
  public Object get() {
    return new InjectorFactory(component.appComponent, component.parent, component.self);

  }

}
