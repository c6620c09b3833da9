/*
 * Supplies a new HostInjectorFactory on every get(), built from the captured host component's
 * appComponent and self fields.
 */
package app.di;

public final class HostInjectorFactoryProvider implements javax.inject.Provider<Object> {

  public final HostActivityComponent component;

  public HostInjectorFactoryProvider(HostActivityComponent componentProvider) {

    this.component = componentProvider;
  }


  @Override
  public Object get() {
    return new HostInjectorFactory(component.appComponent, component.self);

  }

}
