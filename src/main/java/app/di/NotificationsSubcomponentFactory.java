/*
 * Creates a NotificationsInjector for a NotificationsFragment, forwarding all three components it
 * receives: AppComponent, HostActivityComponent and FeatureComponent. Other types fail the cast
 * with ClassCastException, and null fails at getClass().
 */
package app.di;

import app.notifications.NotificationsFragment;

public final class NotificationsSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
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
  public final dagger.android.AndroidInjector create(Object instance) {
    instance = (NotificationsFragment) instance;
    instance.getClass();
    return new NotificationsInjector(component, module, module2);
  }
}
