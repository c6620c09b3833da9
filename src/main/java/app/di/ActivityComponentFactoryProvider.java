/*
 * Supplies a new ActivityComponentFactory on every get(), built from the captured host component's
 * appComponent and self fields.
 */
package app.di;

public final class ActivityComponentFactoryProvider implements javax.inject.Provider<Object> {

  public final HostActivityComponent component;

  public ActivityComponentFactoryProvider(HostActivityComponent componentProvider) {

    this.component = componentProvider;
  }


  @Override
  public Object get() {
    return new ActivityComponentFactory(component.appComponent, component.self);

  }

}
