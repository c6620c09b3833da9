/*
 * Builds, once per injector, a provider graph that yields a SearchPlacesViewModelFactory, and
 * hands that factory to SearchPlacesFragment instances on inject(). Two providers sit over the
 * place repository and the resource source. A four-input provider combines them with the router
 * and the error source, and DoubleCheck wraps the result.
 */
package app.di;

import app.data.repository.PlaceRepository;
import app.error.ErrorMessageSource;
import app.location.search.SearchPlacesFragment;
import app.location.search.SearchPlacesViewModelFactory;
import app.repository.FourDependencyProvider;
import app.repository.RepositoryFactory;
import app.repository.SingleDependencyProvider;
import app.resources.ResourceSource;
import app.screen.DelegatingRouter;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class SearchPlacesInjector implements AndroidInjector {

    public final FeatureComponent sourceModule;
    public Provider<SearchPlacesViewModelFactory> sharedProvider;

    public SearchPlacesInjector(AppComponent appComponent, FeatureComponent featureComponent) {
        this.sourceModule = featureComponent;

        // The constructor captures providers only, so no repository is created here.
        final Provider<PlaceRepository> placeRepositoryProvider = appComponent.errorProvider;
        final SingleDependencyProvider singleDependencyProvider = new SingleDependencyProvider(placeRepositoryProvider, 10);

        final Provider<ResourceSource> resourceSourceProvider = appComponent.locationProvider;
        final RepositoryFactory repositoryFactory = new RepositoryFactory(placeRepositoryProvider, resourceSourceProvider, 3);

        final Provider<DelegatingRouter> delegatingRouterProvider = appComponent.cacheReaderProvider;
        final Provider<ErrorMessageSource> errorMessageSourceProvider = appComponent.notifierProvider;
        final FourDependencyProvider fourDependencyProvider = new FourDependencyProvider(delegatingRouterProvider, singleDependencyProvider, repositoryFactory, errorMessageSourceProvider, 2);

        // DoubleCheck computes the factory on the first get() and returns that same object
        // afterwards, so every fragment injected through this injector shares one factory.
        this.sharedProvider = DoubleCheck.provider(fourDependencyProvider);
    }

    @Override
    public void inject(Object object) {
        SearchPlacesFragment fragment = (SearchPlacesFragment) object;
        fragment.fragmentInjector = this.sourceModule.createInjectorMap();
        fragment.viewModelFactory = this.sharedProvider.get();
    }
}
