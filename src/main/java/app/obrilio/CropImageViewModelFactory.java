/*
 * Builds CropImageViewModel instances for ViewModelProvider. The collaborators arrive through the
 * constructor. The image path and the pre-upload flag are set later through Kotlin notNull
 * delegates. create looks up the requested class's seven-argument public constructor by reflection
 * and calls it with the two delegated values followed by the stored collaborators. setPathImage
 * and setNeedPreLoading must therefore run before the first create, because reading an unset
 * delegate throws IllegalStateException. Any failure is rethrown as it is.
 */
package app.obrilio;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.conversation.domain.DeleteUploadedAttachmentUseCase;
import app.conversation.domain.UploadAttachmentUseCase;
import app.error.ErrorMessageSource;
import app.screen.DelegatingRouter;

import java.lang.reflect.Constructor;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.properties.Delegates;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CropImageViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Property references handed to the delegates, index 0 for the path and 1 for the flag; the
     * delegates use them to name the property in their error.
     */
    public static final KProperty<Object>[] properties;
    public final DelegatingRouter flowRouter;
    public final UploadAttachmentUseCase uploadAttachmentUseCase;
    public final DeleteUploadedAttachmentUseCase deleteUploadedAttachmentUseCase;
    public final kotlinx.coroutines.CoroutineScope applicationScope;
    public final ErrorMessageSource errorResourceProvider;
    public final ReadWriteProperty pathImageProperty = Delegates.INSTANCE.notNull();
    public final ReadWriteProperty needPreLoadingProperty = Delegates.INSTANCE.notNull();

    static {
        MutablePropertyReference1Impl pathImageReference = new MutablePropertyReference1Impl(CropImageViewModelFactory.class, "pathImage", "getPathImage()Ljava/lang/String;", 0);
        vf.y.a.getClass();
        properties = new KProperty[]{pathImageReference, new MutablePropertyReference1Impl(CropImageViewModelFactory.class, "needPreLoading", "getNeedPreLoading()Z", 0)};
    }

    public CropImageViewModelFactory(DelegatingRouter delegatingRouter, UploadAttachmentUseCase uploadAttachmentUseCase, DeleteUploadedAttachmentUseCase deleteUploadedAttachmentUseCase, kotlinx.coroutines.CoroutineScope applicationScope, ErrorMessageSource errorMessageSource) {
        vf.j_2.f(delegatingRouter, "flowRouter");
        vf.j_2.f(applicationScope, "applicationScope");
        vf.j_2.f(errorMessageSource, "errorResourceProvider");
        this.flowRouter = delegatingRouter;
        this.uploadAttachmentUseCase = uploadAttachmentUseCase;
        this.deleteUploadedAttachmentUseCase = deleteUploadedAttachmentUseCase;
        this.applicationScope = applicationScope;
        this.errorResourceProvider = errorMessageSource;
    }

    // The path and pre-upload flag as the crop screen sets them on the factory before the view
    // model is first requested; create reads them back from their delegates.
    public final String getPathImage() {
        return (String) pathImageProperty.getValue(this, properties[0]);
    }

    public final void setPathImage(String pathImage) {
        pathImageProperty.setValue(this, properties[0], pathImage);
    }

    public final boolean getNeedPreLoading() {
        return (Boolean) needPreLoadingProperty.getValue(this, properties[1]);
    }

    public final void setNeedPreLoading(boolean needPreLoading) {
        needPreLoadingProperty.setValue(this, properties[1], needPreLoading);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> cls) {
        try {
            vf.j_2.f(cls, "modelClass");
            // The parameter types must match the view model's constructor exactly and in this
            // order; a class without such a public constructor makes getConstructor throw
            // NoSuchMethodException, which the catch rethrows unchanged.
            Constructor<T> constructor = cls.getConstructor(String.class, Boolean.TYPE, DelegatingRouter.class, UploadAttachmentUseCase.class, DeleteUploadedAttachmentUseCase.class, kotlinx.coroutines.CoroutineScope.class, ErrorMessageSource.class);
            ReadWriteProperty pathImageDelegate = this.pathImageProperty;
            KProperty<Object>[] propertyArray = properties;
            // Arguments follow the constructor's order: path, flag, router, upload use case,
            // delete use case, application scope, error source.
            T newInstance = constructor.newInstance((String) pathImageDelegate.getValue(this, propertyArray[0]), ((Boolean) needPreLoadingProperty.getValue(this, propertyArray[1])).booleanValue(), this.flowRouter, this.uploadAttachmentUseCase, this.deleteUploadedAttachmentUseCase, this.applicationScope, this.errorResourceProvider);
            vf.j_2.e(newInstance, "modelClass.getConstructo\u2026esourceProvider\n        )");
            return newInstance;
        } catch (Throwable thrown) {
            // rethrow lets checked reflection exceptions such as InvocationTargetException escape
            // undeclared and unwrapped; it never returns, so the throw here only satisfies the
            // compiler.
            throw rethrow(thrown);
        }
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls, CreationExtras extras) {
        // Defers to the interface default, which ignores the extras and calls the one-argument
        // create.
        return ViewModelProvider.Factory.super.create(cls, extras);
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
