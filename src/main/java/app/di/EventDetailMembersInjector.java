/*
 * Injects an EventDetailFragment with the HostActivityComponent's injector map and a new
 * EventDetailViewModelFactory. Its three event use cases and the paging source factory each wrap
 * syncRunnerProvider's value, two of them together with syncUseCaseProvider's. EventActionSender
 * wraps reminderProvider's value. Arguments are positional, so their order must follow the factory
 * constructor, and every inject builds new instances.
 */
package app.di;

import app.event.EventActionSender;
import app.event.groupdetail.EventDetailFragment;
import app.event.groupdetail.EventDetailViewModelFactory;
import app.events.CancelEventUseCase;
import app.events.CreateEventUseCase;
import app.events.EventPagingSourceFactory;
import app.events.GetGroupEventDetailUseCase;

public final class EventDetailMembersInjector implements dagger.android.AndroidInjector {

  public final AppComponent component;
  public final HostActivityComponent module;

  public EventDetailMembersInjector(AppComponent component, HostActivityComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final void inject(Object instance) {
    EventDetailFragment cast = (EventDetailFragment) instance;
    cast.fragmentInjector = module.createInjectorMap();
    cast.viewModelFactory =
        new EventDetailViewModelFactory(
            component.cacheReaderProvider.get(),
            new CreateEventUseCase(component.syncRunnerProvider.get()),
            new GetGroupEventDetailUseCase(
                component.syncRunnerProvider.get(), component.syncUseCaseProvider.get()),
            new CancelEventUseCase(component.syncRunnerProvider.get()),
            new EventPagingSourceFactory(
                component.syncRunnerProvider.get(), component.syncUseCaseProvider.get()),
            new EventActionSender(component.reminderProvider.get()),
            component.locationProvider.get(),
            component.notifierProvider.get());
  }
}
