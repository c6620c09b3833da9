package y4;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.backends.pipeline.info.ImagePerfDataListener;

import java.util.Set;

/**
 * Stand-in for com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder: the values the
 * app sets on it, and the real builder (real) over the same factory and pipeline.
 */
public final class d_2 {
    /** mBoundControllerListeners */
    public Set<l5.b_2> a;

    /** mCallerContext */
    public Object b;

    /** mImageRequest */
    public y5.a_2 c;

    /** mTapToRetryEnabled */
    public boolean d;

    /** mOldController */
    public j5.a_2 e;

    /** mImagePerfDataListener */
    public ImagePerfDataListener i;

    public final r5.f_2 imagePipeline;

    public final PipelineDraweeControllerBuilder real;

    public d_2(Context context, f_2 controllerFactory, r5.f_2 imagePipeline, Set<l5.b_2> boundControllerListeners, Set<?> boundControllerListeners2) {
        this.imagePipeline = imagePipeline;
        this.a = boundControllerListeners;
        this.real = new PipelineDraweeControllerBuilder(context, controllerFactory.real, imagePipeline.real, null, null);
    }
}
