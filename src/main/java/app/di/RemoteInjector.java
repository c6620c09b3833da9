/*
 * Injects an ObriLioFragment with the feature component's injector map and a crop view model
 * factory. That factory is wired with upload and delete attachment use cases, the app coroutine
 * scope and the error message source.
 */
package app.di;

import app.obrilio.ObriLioFragment;
import app.obrilio.CropImageViewModelFactory;
import app.conversation.domain.DeleteUploadedAttachmentUseCase;
import app.conversation.domain.UploadAttachmentUseCase;

/**
 * Member injector for ObriLioFragment. It builds the crop view model factory anew on each
 * injection.
 */
public final class RemoteInjector implements dagger.android.AndroidInjector {

    public final AppComponent appComponent;

    public final FeatureComponent parent;

    @Override
    public final void inject(Object instance) {
        // Any other type throws ClassCastException before a field is set.
        ObriLioFragment service = (ObriLioFragment) instance;
        service.fragmentInjector = parent.createInjectorMap();
        // attachmentRepositoryProvider.get() is called once for each use case, and only the upload
        // use case also receives the message cipher.
        service.obriLioVmFactory =
                new CropImageViewModelFactory(
                        appComponent.routerProvider.get(),
                        new UploadAttachmentUseCase(
                                appComponent.attachmentRepositoryProvider.get(), appComponent.messageCipherProvider.get()),
                        new DeleteUploadedAttachmentUseCase(appComponent.attachmentRepositoryProvider.get()),
                        appComponent.appScopeProvider.get(),
                        appComponent.errorMessageSourceProvider.get());
    }

    public RemoteInjector(
            AppComponent appComponent,
            FeatureComponent parent) {
        this.appComponent = appComponent;
        this.parent = parent;
    }
}
