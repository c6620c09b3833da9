/*
 * Creates a new GroupEventListMembersInjector for each GroupEventListFragment, passing on the same
 * AppComponent and HostActivityComponent. Other types throw ClassCastException at the cast, and
 * null throws NullPointerException at getClass().
 */
package app.di;

import app.events.group.GroupEventListFragment;

public final class GroupEventListSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;
  public final HostActivityComponent module;

  public GroupEventListSubcomponentFactory(AppComponent component, HostActivityComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final dagger.android.AndroidInjector create(Object instance) {
    instance = (GroupEventListFragment) instance;
    instance.getClass();
    return new GroupEventListMembersInjector(component, module);
  }
}
