/*
 * Injects a GroupEventListFragment with the HostActivityComponent's injector map and a new
 * GroupEventsViewModelFactory. The factory is made of the cache reader, a ContactListUseCase over
 * syncRunnerProvider's value, and the location object. Any other fragment type fails the cast.
 */
package app.di;

import app.contacts.domain.ContactListUseCase;
import app.events.group.GroupEventListFragment;
import app.events.group.GroupEventsViewModelFactory;

public final class GroupEventListMembersInjector implements dagger.android.AndroidInjector {

  public final AppComponent component;
  public final HostActivityComponent module;

  public GroupEventListMembersInjector(AppComponent component, HostActivityComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final void inject(Object instance) {
    GroupEventListFragment cast = (GroupEventListFragment) instance;
    cast.fragmentInjector = module.createInjectorMap();
    cast.eventsOfGroupVmFactory =
        new GroupEventsViewModelFactory(
            component.cacheReaderProvider.get(),
            new ContactListUseCase(component.syncRunnerProvider.get()),
            component.locationProvider.get());
  }
}
