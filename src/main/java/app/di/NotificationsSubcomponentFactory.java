package app.di;

import app.notifications.NotificationsFragment;

public final class NotificationsSubcomponentFactory implements ze.a_2.a_3 {
  public final AppComponent component;
  public final HostActivityComponent module;
  public final FeatureComponent module2;

  public NotificationsSubcomponentFactory(
      AppComponent component,
      HostActivityComponent module,
      FeatureComponent module2) {
    this.component = component;
    this.module = module;
    this.module2 = module2;
  }

  @Override
  public final ze.a_2 a(Object instance) {
    // Fails fast on a wrong type (ClassCastException) or null (NullPointerException at
    // getClass()); the injector receives all three components.
    instance = (NotificationsFragment) instance;
    instance.getClass();
    return new NotificationsMembersInjector(component, module, module2);
  }
}
