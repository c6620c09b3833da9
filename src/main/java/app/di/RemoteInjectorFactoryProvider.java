/*
 * Supplies a new RemoteInjectorFactory on every get(), passing the captured feature component's
 * appComponent, parent and self fields.
 */
package app.di;

public final class RemoteInjectorFactoryProvider implements javax.inject.Provider<Object> {

  public final FeatureComponent component;

  public RemoteInjectorFactoryProvider(FeatureComponent componentProvider) {

    this.component = componentProvider;
  }


  @Override
  public Object get() {
    return new RemoteInjectorFactory(component.appComponent, component.parent, component.self);

  }

}
