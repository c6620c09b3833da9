package app.di;

import app.preview.FilePreviewFragment;
import app.preview.FilePreviewViewModelFactory;
import app.navigation.AppRouter;
import app.repository.SingleDependencyProvider;

/**
 * Member injector for FilePreviewFragment.
 */
public final class EventInjector implements ze.a_2 {

    public final AppComponent appComponent;

    public final FeatureComponent parent;

    public hf.a_2<FilePreviewViewModelFactory> eventProvider;

    public EventInjector(
            AppComponent appComponent,
            FeatureComponent parent) {
        this.appComponent = appComponent;
        this.parent = parent;
        hf.a_2<AppRouter> router = appComponent.routerProvider;
        // The provider object is built once per injector, and each a(...) call asks it with get().
        // Only the router is passed in.
        this.eventProvider = af.a_2.a(new SingleDependencyProvider(router, 11));
    }

    @Override
    public final void a(Object instance) {
        // The instance must be a FilePreviewFragment, or the cast throws ClassCastException.
        FilePreviewFragment service = (FilePreviewFragment) instance;
        service.fragmentInjector = parent.createInjectorMap();
        service.viewModelFactory = eventProvider.get();
        service.exporter = appComponent.exportProvider.get();
    }
}
