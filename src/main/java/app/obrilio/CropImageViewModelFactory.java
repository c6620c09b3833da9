package app.obrilio;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.r0_2;

import app.conversation.domain.DeleteUploadedAttachmentUseCase;
import app.conversation.domain.UploadAttachmentUseCase;
import app.error.ErrorMessageSource;
import app.screen.DelegatingRouter;

import java.lang.reflect.Constructor;

/**
 * Builds CropImageViewModel by reflection from the injected dependencies plus the two property
 * values. Those values are read only inside create, so a view model that already exists does not
 * see later changes.
 */
public final class CropImageViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Index 0 is pathImage and index 1 is needPreLoading. create reads the properties by these
     * indexes, so the order must stay as built below.
     */
    public static final bg.f_2<Object>[] properties;
    public final DelegatingRouter flowRouter;
    public final UploadAttachmentUseCase uploadAttachmentUseCase;
    public final DeleteUploadedAttachmentUseCase deleteUploadedAttachmentUseCase;
    public final fg.c0_2 applicationScope;
    public final ErrorMessageSource errorResourceProvider;
    public final xf.a_2 pathImageProperty = new xf.a_2<>();
    public final xf.a_2 needPreLoadingProperty = new xf.a_2<>();

    static {
        vf.m_2 pathImageReference = new vf.m_2(CropImageViewModelFactory.class, "pathImage", "getPathImage()Ljava/lang/String;");
        vf.y.a.getClass();
        properties = new bg.f_2[]{pathImageReference, new vf.m_2(CropImageViewModelFactory.class, "needPreLoading", "getNeedPreLoading()Z")};
    }

    public CropImageViewModelFactory(DelegatingRouter delegatingRouter, UploadAttachmentUseCase uploadAttachmentUseCase, DeleteUploadedAttachmentUseCase deleteUploadedAttachmentUseCase, fg.c0_2 applicationScope, ErrorMessageSource errorMessageSource) {
        vf.j_2.f(delegatingRouter, "flowRouter");
        vf.j_2.f(applicationScope, "applicationScope");
        vf.j_2.f(errorMessageSource, "errorResourceProvider");
        this.flowRouter = delegatingRouter;
        this.uploadAttachmentUseCase = uploadAttachmentUseCase;
        this.deleteUploadedAttachmentUseCase = deleteUploadedAttachmentUseCase;
        this.applicationScope = applicationScope;
        this.errorResourceProvider = errorMessageSource;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> cls) {
        try {
            vf.j_2.f(cls, "modelClass");
            // The parameter list must match CropImageViewModel's public constructor exactly, with
            // boolean as the primitive type. Any other class, or a changed signature, fails here
            // with NoSuchMethodException.
            Constructor<T> constructor = cls.getConstructor(String.class, Boolean.TYPE, DelegatingRouter.class, UploadAttachmentUseCase.class, DeleteUploadedAttachmentUseCase.class, fg.c0_2.class, ErrorMessageSource.class);
            xf.a_2 pathImageDelegate = this.pathImageProperty;
            bg.f_2<Object>[] propertyArray = properties;
            T newInstance = constructor.newInstance((String) pathImageDelegate.a(propertyArray[0]), ((Boolean) needPreLoadingProperty.a(propertyArray[1])).booleanValue(), this.flowRouter, this.uploadAttachmentUseCase, this.deleteUploadedAttachmentUseCase, this.applicationScope, this.errorResourceProvider);
            vf.j_2.e(newInstance, "modelClass.getConstructo\u2026esourceProvider\n        )");
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls, z0.a_2 extras) {
        return r0_2.b(this, cls, extras);
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
