/*
 * Builds VideoCompressViewModel instances by reflection from the flow router and a file path held
 * in a not-null delegate. The path therefore has to be assigned before the lifecycle library asks
 * for a model. The static property array only supplies the KProperty that the delegate is read
 * through.
 */
package app.videocompress;

import util.j_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.pipeline.CommandQueue;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.properties.Delegates;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class VideoCompressViewModelFactory implements ViewModelProvider.Factory {
    /**
     * One entry, describing the filePath property. It is passed to the delegate on each read so
     * the delegate's error can name the property.
     */
    public static final KProperty<Object>[] propertyDelegates;
    public final CommandQueue flowRouter;
    // Holds the value of the "filePath" property
    public final ReadWriteProperty filePathState;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl filePathReference = new MutablePropertyReference1Impl(VideoCompressViewModelFactory.class, "filePath", "getFilePath()Ljava/lang/String;", 0);
        properties[0] = filePathReference;
        propertyDelegates = properties;
    }

    public VideoCompressViewModelFactory(CommandQueue flowRouter) {
        j_2.f(flowRouter, "flowRouter");
        this.flowRouter = flowRouter;
        // Delegates.notNull starts empty; reading it before a value is set throws
        // IllegalStateException.
        this.filePathState = Delegates.INSTANCE.notNull();
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            j_2.f(modelClass, "modelClass");
            // Needs a public (String, CommandQueue) constructor, which VideoCompressViewModel has.
            // The path is read at this moment, so whatever value is current when create runs is
            // the one used.
            Object newInstance = modelClass.getConstructor(String.class, CommandQueue.class).newInstance((String) this.filePathState.getValue(this, propertyDelegates[0]), this.flowRouter);
            j_2.e(newInstance, "modelClass.getConstructo…nce(filePath, flowRouter)");
            return (T) newInstance;
        } catch (Throwable thrown) {
            // Any failure, including the delegate's IllegalStateException and reflection's checked
            // exceptions, propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // Defers to the interface's default, which ignores the extras and calls the one-argument
        // create.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    // Rethrows checked reflection exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
