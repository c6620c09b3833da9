package app.di;

public final class HostMembersFactoryProvider implements hf.a_2<Object> {

  public final HostActivityComponent component;

  public HostMembersFactoryProvider(HostActivityComponent componentProvider) {

    this.component = componentProvider;
  }


  @Override
  public Object get() {
    // Each get() returns a new HostMembersFactory over the host component.
    return new HostMembersFactory(component.appComponent, component.self);

  }

}
