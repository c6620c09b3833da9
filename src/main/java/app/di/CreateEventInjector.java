/*
 * Fills the injectable fields of a create-event fragment. The fragment injector map comes from the
 * host activity component, and the view model factory, bitmap compressor and file generator come
 * from app component providers. The update use case, details loader and params mapper are new
 * objects on every onResult call.
 */
package app.di;

import app.callback2.Callback;
import app.event.EventDetailsLoader;
import app.event.params.ParamsMapper;
import app.event.params.UpdateEventUseCase;
import ui.events.create.CreateEventFragment;
import ui.events.create.CreateEventViewModelFactory;

final class CreateEventInjector implements Callback {
    private final AppComponent component;
    private final HostActivityComponent scope;

    CreateEventInjector(AppComponent appComponent, HostActivityComponent hostActivityComponent) {
        this.component = appComponent;
        this.scope = hostActivityComponent;
    }

    @Override
    public void onResult(Object obj) {
        CreateEventFragment createEventFragment = (CreateEventFragment) obj;
        // The map comes from the host activity component rather than a feature component.
        createEventFragment.fragmentInjector = this.scope.createInjectorMap();
        // syncRunnerProvider is read twice, once for the update use case and once for the details
        // loader, so each wrapper gets whatever that provider returns for its own call.
        createEventFragment.viewModelFactory = new CreateEventViewModelFactory(this.component.cacheReaderProvider.get(), new ParamsMapper(), new UpdateEventUseCase(this.component.syncRunnerProvider.get()), new EventDetailsLoader(this.component.syncRunnerProvider.get()), this.component.locationProvider.get(), this.component.notifierProvider.get());
        createEventFragment.bitmapCompressor = this.component.alarmProvider.get();
        createEventFragment.fileGenerator = this.component.fileStoreProvider.get();
    }
}
