/*
 * Supplies a new HostMembersFactory on every get(), built from the captured host component's
 * appComponent and self fields.
 */
package app.di;

public final class HostMembersFactoryProvider implements javax.inject.Provider<Object> {

  public final HostActivityComponent component;

  public HostMembersFactoryProvider(HostActivityComponent componentProvider) {

    this.component = componentProvider;
  }


  @Override
  public Object get() {
    return new HostMembersFactory(component.appComponent, component.self);

  }

}
