/*
 * Injects a FilePreviewFragment with the feature component's injector map, a preview view model
 * factory, and an exporter from AppComponent.
 */
package app.di;

import app.preview.FilePreviewFragment;
import app.preview.FilePreviewViewModelFactory;
import app.screen.DelegatingRouter;
import app.repository.SingleDependencyProvider;

public final class EventInjector implements dagger.android.AndroidInjector {

    public final AppComponent appComponent;

    public final FeatureComponent parent;

    public javax.inject.Provider<FilePreviewViewModelFactory> eventProvider;

    public EventInjector(
            AppComponent appComponent,
            FeatureComponent parent) {
        this.appComponent = appComponent;
        this.parent = parent;
        javax.inject.Provider<DelegatingRouter> router = appComponent.routerProvider;
        // DoubleCheck caches the factory, so repeated inject calls on one EventInjector hand out
        // the same FilePreviewViewModelFactory.
        this.eventProvider = dagger.internal.DoubleCheck.provider(new SingleDependencyProvider(router, 11));
    }

    @Override
    public final void inject(Object instance) {
        // Any other type throws ClassCastException before a field is set.
        FilePreviewFragment service = (FilePreviewFragment) instance;
        service.fragmentInjector = parent.createInjectorMap();
        service.mediaPreviewVmFactory = eventProvider.get();
        service.exporter = appComponent.exportProvider.get();
    }
}
