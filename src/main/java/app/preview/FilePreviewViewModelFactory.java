package app.preview;

import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.r0_2;

import java.lang.reflect.Constructor;

import bg.f_2;

import app.screen.DelegatingRouter;

import util.j_2;
import util.m_2;
import util.y;

import app.property.a_2;

/**
 * Builds view models by reflection. The class needs a public (String, String, double,
 * DelegatingRouter) constructor, otherwise getConstructor throws NoSuchMethodException.
 */
public final class FilePreviewViewModelFactory implements q0_2.b_2 {
    public static final f_2<Object>[] delegates;
    public final DelegatingRouter flowRouter;
    public final a_2 imgPath;
    public final a_2 senderName;
    public final a_2 timestamp;

    static {
        m_2 imgPathProperty = new m_2(FilePreviewViewModelFactory.class, "imgPath", "getImgPath()Ljava/lang/String;");
        y.a.getClass();
        m_2 senderNameProperty = new m_2(FilePreviewViewModelFactory.class, "senderName", "getSenderName()Ljava/lang/String;");
        m_2 timestampProperty = new m_2(FilePreviewViewModelFactory.class, "timestamp", "getTimestamp()D");
        // The array order is fixed. create reads index 0 as imgPath, 1 as senderName and 2 as
        // timestamp.
        delegates = new f_2[]{imgPathProperty, senderNameProperty, timestampProperty};
    }

    public FilePreviewViewModelFactory(DelegatingRouter delegatingRouter) {
        j_2.f(delegatingRouter, "flowRouter");
        this.flowRouter = delegatingRouter;
        this.imgPath = new a_2<>();
        this.senderName = new a_2<>();
        this.timestamp = new a_2<>();
    }

    @Override
    public final <T extends n0_2> T create(Class<T> cls) {
        try {
            j_2.f(cls, "modelClass");
            Constructor<T> constructor = cls.getConstructor(String.class, String.class, Double.TYPE, DelegatingRouter.class);
            // imgPath, senderName and timestamp are read only when create runs, so they must be
            // assigned before it.
            String path = (String) this.imgPath.a(delegates[0]);
            String sender = (String) this.senderName.a(delegates[1]);
            // The timestamp may be stored as any Number, for example 5 becomes 5.0. The boxed
            // Double is unboxed by reflection for the double parameter.
            T newInstance = constructor.newInstance(path, sender, Double.valueOf(((Number) this.timestamp.a(delegates[2])).doubleValue()), this.flowRouter);
            j_2.e(newInstance, "modelClass.getConstructo\u2026e, timestamp, flowRouter)");
            return newInstance;
        } catch (Throwable throwable) {
            // The reflection exception reaches the caller as-is, for example
            // InvocationTargetException, and is not wrapped in a RuntimeException.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final n0_2 create(Class modelClass, z0.a_2 extras) {
        return r0_2.b(this, modelClass, extras);
    }

    // Rethrows checked exceptions from reflection without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
