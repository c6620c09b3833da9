package r5;

import com.facebook.imagepipeline.core.ImagePipeline;

/** Stand-in for com.facebook.imagepipeline.core.ImagePipeline: wraps the real pipeline. */
public final class f_2 {
    public final ImagePipeline real;

    /** getCacheKeyFactory() */
    public final p5.g_2 f;

    public f_2(ImagePipeline real) {
        this.real = real;
        this.f = real.getCacheKeyFactory() == null ? null : new p5.m_2(real.getCacheKeyFactory());
    }
}
