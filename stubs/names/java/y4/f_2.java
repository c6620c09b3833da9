package y4;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerFactory;
import com.facebook.drawee.components.DeferredReleaser;
import com.facebook.imagepipeline.core.ImagePipeline;

import java.util.concurrent.Executor;

/**
 * Stand-in for com.facebook.drawee.backends.pipeline.PipelineDraweeControllerFactory: the values a
 * new controller is built from, the same ones the real factory (real) is initialized with.
 */
public final class f_2 {
    /** mResources */
    public final Resources a;

    /** mDeferredReleaser */
    public final c5.a_2 b;

    /** mAnimatedDrawableFactory */
    public final u5.a_2 c;

    /** mUiThreadExecutor */
    public final Executor d;

    /** mMemoryCache */
    public final p5.t<e4.c_2, v5.b_2> e;

    /** mDrawableFactories (none unless set) */
    public k4.d_2 f;

    /** mDebugOverlayEnabledSupplier (none unless set) */
    public k4.h_2<Boolean> g;

    public final PipelineDraweeControllerFactory real = new PipelineDraweeControllerFactory();

    public f_2(Context context, ImagePipeline pipeline) {
        this.a = context.getResources();
        this.b = new c5.a_2(DeferredReleaser.getInstance());
        this.c = new u5.a_2(Fresco.getImagePipelineFactory().getAnimatedDrawableFactory(context));
        this.d = UiThreadImmediateExecutorService.getInstance();
        this.e = new p5.t<>(pipeline.getBitmapMemoryCache());
        real.init(a, b.real, c.real, d, e.real, null, null);
    }
}
