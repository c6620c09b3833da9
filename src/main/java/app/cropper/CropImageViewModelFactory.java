/*
 * Builds CropImageViewModel for a ViewModelProvider from the router and error source given at
 * construction, plus an image path set afterwards. The path lives in a LateInitProperty keyed by
 * the single KProperty in $$delegatedProperties, so setPathImage is expected before the provider
 * calls create. The view model's constructor rejects a null path. create finds the (String,
 * DelegatingRouter, ErrorMessageSource) constructor by reflection and lets its checked exceptions
 * pass unchanged.
 */
package app.cropper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.error.ErrorMessageSource;
import app.property.LateInitProperty;
import app.screen.DelegatingRouter;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class CropImageViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Holds one entry, describing the pathImage property; both accessors and create pass it to the
     * holder as the property key.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public final DelegatingRouter flowRouter;
    public final ErrorMessageSource errorResourceProvider;
    public final LateInitProperty pathImageHolder;

    static {
        KProperty<Object>[] kPropertyArr = new KProperty[1];
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(CropImageViewModelFactory.class, "pathImage", "getPathImage()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(propertyReference);
        kPropertyArr[0] = propertyReference;
        $$delegatedProperties = kPropertyArr;
    }

    public CropImageViewModelFactory(DelegatingRouter flowRouter, ErrorMessageSource errorResourceProvider) {
        Intrinsics.checkNotNullParameter(flowRouter, "flowRouter");
        Intrinsics.checkNotNullParameter(errorResourceProvider, "errorResourceProvider");
        this.flowRouter = flowRouter;
        this.errorResourceProvider = errorResourceProvider;
        this.pathImageHolder = new LateInitProperty();
    }

    /** The path of the image to crop, held by pathImageHolder until create reads it. */
    public final String getPathImage() {
        return (String) pathImageHolder.getValue($$delegatedProperties[0]);
    }

    public final void setPathImage(String pathImage) {
        pathImageHolder.setValue(pathImage, $$delegatedProperties[0]);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // A class without that exact public constructor fails with NoSuchMethodException, and
            // an exception from inside the constructor arrives wrapped in
            // InvocationTargetException.
            Object newInstance = modelClass.getConstructor(String.class, DelegatingRouter.class, ErrorMessageSource.class).newInstance((String) this.pathImageHolder.getValue($$delegatedProperties[0]), this.flowRouter, this.errorResourceProvider);
            Intrinsics.checkNotNullExpressionValue(newInstance, "modelClass.getConstructo…r, errorResourceProvider)");
            return (T) newInstance;
        } catch (Throwable thrown) {
            // rethrow never returns, and the throw only lets the method compile; the original
            // throwable propagates as it is.
            throw rethrow(thrown);
        }
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        // The interface default forwards to create(Class), so the extras are not used.
        return ViewModelProvider.Factory.super.create(cls, extras);
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
