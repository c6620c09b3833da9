/*
 * Supplies a new HostSubcomponentFactory on every get(), passing the captured host component's
 * appComponent and self fields.
 */
package app.di;

public final class HostSubcomponentFactoryProvider implements javax.inject.Provider<Object> {

  public final HostActivityComponent component;

  public HostSubcomponentFactoryProvider(HostActivityComponent componentProvider) {

    this.component = componentProvider;
  }


  @Override
  public Object get() {
    return new HostSubcomponentFactory(component.appComponent, component.self);

  }

}
