/*
 * Injects a PickLocationFragment with an injector map from the feature component and a
 * PlacePickerViewModelFactory taken from a provider chain built once in the constructor. The chain
 * combines the router and two factories over the location repository and resource source, and is
 * wrapped by LazyProvider.wrap. onResult only calls get() on it.
 */
package app.di;

import app.callback2.Callback;
import app.repository.RepositoryFactory;
import app.repository.TwoDependencyProvider;
import app.repository.ThreeDependencyProvider;
import javax.inject.Provider;
import app.lazy.LazyProvider;
import app.location.pick.PickLocationFragment;
import app.location.pick.PlacePickerViewModelFactory;
import app.screen.DelegatingRouter;
import app.data.repository.PlaceRepository;
import app.resources.ResourceSource;

public final class PickLocationInjector implements Callback {
    public final FeatureComponent provider;
    public Provider<PlacePickerViewModelFactory> presenterProvider;

    public PickLocationInjector(final AppComponent component, final FeatureComponent provider) {
        this.provider = provider;
        final Provider<PlaceRepository> locationRepository = component.locationRepositoryProvider;
        final Provider<ResourceSource> resourceSource = component.resourceSourceProvider;
        // Both factories receive provider references, not values, so the repository and resource
        // source are not fetched while the injector is being built.
        final RepositoryFactory locationFactory = new RepositoryFactory(locationRepository, resourceSource, 6);
        final TwoDependencyProvider locationResourceFactory = new TwoDependencyProvider(locationRepository, resourceSource, 4);
        final Provider<DelegatingRouter> router = component.routerProvider;
        this.presenterProvider = LazyProvider.wrap(new ThreeDependencyProvider(router, locationFactory, locationResourceFactory, 2));
    }

    @Override
    public final void onResult(final Object instance) {
        final PickLocationFragment fragment = (PickLocationFragment) instance;
        fragment.fragmentInjector = this.provider.createInjectorMap();
        fragment.placePickerVmFactory = this.presenterProvider.get();
    }
}
