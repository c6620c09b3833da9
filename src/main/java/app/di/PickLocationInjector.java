package app.di;

import app.callback2.Callback;
import factories.LocationFactory;
import factories.LocationResourceFactory;
import factories.PlacePickerFactory;
import inject.Supplier;
import app.lazy.LazyProvider;
import app.location.pick.PickLocationFragment;
import app.location.pick.PlacePickerViewModelFactory;
import app.screen.DelegatingRouter;
import repository.LocationRepository;
import app.resources.ResourceSource;

/**
 * Keeps no AppComponent. Everything the view-model factory needs is captured as suppliers in the
 * constructor.
 */
public final class PickLocationInjector implements Callback {
    public final FeatureComponent provider;
    public Supplier<PlacePickerViewModelFactory> presenterProvider;

    public PickLocationInjector(final AppComponent component, final FeatureComponent provider) {
        this.provider = provider;
        final Supplier<LocationRepository> locationRepository = component.locationRepositoryProvider;
        final Supplier<ResourceSource> resourceSource = component.resourceSourceProvider;
        // Both factories receive the suppliers rather than their values. This constructor calls no
        // get().
        final LocationFactory locationFactory = new LocationFactory(locationRepository, resourceSource, 6);
        final LocationResourceFactory locationResourceFactory = new LocationResourceFactory(locationRepository, resourceSource, 4);
        final Supplier<DelegatingRouter> router = component.routerProvider;
        this.presenterProvider = LazyProvider.wrap(new PlacePickerFactory(router, locationFactory, locationResourceFactory, 2));
    }

    @Override
    public final void injectMembers(final Object instance) {
        final PickLocationFragment fragment = (PickLocationFragment) instance;
        fragment.fragmentInjector = this.provider.createInjectorMap();
        // Taken from the constructor-built supplier rather than built here on each call.
        fragment.viewModelFactory = this.presenterProvider.get();
    }
}
