package app.videocompress;

import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.r0_2;

import app.pipeline.CommandQueue;
import bg.f_2;
import util.j_2;
import util.m_2;

public final class VideoCompressViewModelFactory implements q0_2.b_2 {
    /**
     * Single property reference, for filePath. Index 0 is the one read in create.
     */
    public static final f_2<Object>[] propertyDelegates;
    public final CommandQueue flowRouter;
    // Holds the value of the "filePath" property
    public final xf.a_2 filePathState;

    static {
        f_2[] properties = new f_2[1];
        m_2 filePathReference = new m_2(VideoCompressViewModelFactory.class, "filePath", "getFilePath()Ljava/lang/String;");
        properties[0] = filePathReference;
        propertyDelegates = properties;
    }

    public VideoCompressViewModelFactory(CommandQueue flowRouter) {
        j_2.f(flowRouter, "flowRouter");
        this.flowRouter = flowRouter;
        this.filePathState = new xf.a_2<>();
    }

    @Override
    public final <T extends n0_2> T create(Class<T> modelClass) {
        try {
            j_2.f(modelClass, "modelClass");
            // The requested class needs a public constructor taking String and CommandQueue. The
            // path is read when a model is created, not when the factory is built, so it must be
            // set before the first create call.
            Object newInstance = modelClass.getConstructor(String.class, CommandQueue.class).newInstance((String) this.filePathState.a(propertyDelegates[0]), this.flowRouter);
            j_2.e(newInstance, "modelClass.getConstructo…nce(filePath, flowRouter)");
            return (T) newInstance;
        } catch (Throwable thrown) {
            // Catching Throwable also catches InvocationTargetException. A failure inside the
            // constructor therefore surfaces wrapped in it, not as the original exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final n0_2 create(Class modelClass, z0.a_2 extras) {
        return r0_2.b(this, modelClass, extras);
    }

    // Rethrows checked reflection exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
