/*
 * Creates the preview view model by reflection from three values set on this factory after
 * construction (image path, sender name, timestamp) plus the router it was built with. The static
 * block makes one Kotlin property reference per holder, and create passes these as keys when
 * reading the LateInitProperty fields. create reads all three holders on every call. It then looks
 * up a public constructor taking (String, String, double, DelegatingRouter) and passes the values
 * in that order.
 */
package app.preview;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;

import kotlin.reflect.KProperty;

import app.screen.DelegatingRouter;

import util.j_2;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.property.LateInitProperty;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class FilePreviewViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Index 0 is imgPath, 1 is senderName and 2 is timestamp, and create reads each holder with
     * the reference at its index, so the order must stay in step.
     */
    public static final KProperty<Object>[] delegates;
    public final DelegatingRouter flowRouter;
    public final LateInitProperty imgPath;
    public final LateInitProperty senderName;
    public final LateInitProperty timestamp;

    static {
        MutablePropertyReference1Impl imgPathProperty = new MutablePropertyReference1Impl(FilePreviewViewModelFactory.class, "imgPath", "getImgPath()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(imgPathProperty);
        MutablePropertyReference1Impl senderNameProperty = new MutablePropertyReference1Impl(FilePreviewViewModelFactory.class, "senderName", "getSenderName()Ljava/lang/String;", 0);
        MutablePropertyReference1Impl timestampProperty = new MutablePropertyReference1Impl(FilePreviewViewModelFactory.class, "timestamp", "getTimestamp()D", 0);
        delegates = new KProperty[]{imgPathProperty, senderNameProperty, timestampProperty};
    }

    public FilePreviewViewModelFactory(DelegatingRouter delegatingRouter) {
        j_2.f(delegatingRouter, "flowRouter");
        this.flowRouter = delegatingRouter;
        this.imgPath = new LateInitProperty<>();
        this.senderName = new LateInitProperty<>();
        this.timestamp = new LateInitProperty<>();
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        try {
            j_2.f(cls, "modelClass");
            // Double.TYPE is primitive double, so the target class must declare exactly this
            // parameter list, as FilePreviewViewModel does. Otherwise getConstructor throws
            // NoSuchMethodException, which the catch rethrows as it is.
            Constructor<T> constructor = cls.getConstructor(String.class, String.class, Double.TYPE, DelegatingRouter.class);
            String path = (String) this.imgPath.getValue(delegates[0]);
            String sender = (String) this.senderName.getValue(delegates[1]);
            // The timestamp holder is read as a Number and turned into a double. It is then boxed
            // for newInstance, which unboxes it to fit the primitive parameter. A timestamp stored
            // as an Integer 5 therefore arrives as 5.0.
            T newInstance = constructor.newInstance(path, sender, Double.valueOf(((Number) this.timestamp.getValue(delegates[2])).doubleValue()), this.flowRouter);
            j_2.e(newInstance, "modelClass.getConstructo\u2026e, timestamp, flowRouter)");
            return newInstance;
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw keyword only tells the compiler that this path
            // ends here.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // In the androidx lifecycle library, the interface default for this overload delegates to
        // create(Class), so the extras are not used here.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    // Rethrows checked exceptions from reflection without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and performs no check at runtime. The same
        // Throwable object leaves the method without a throws clause for checked types.
        throw (T) thrown;
    }
}
