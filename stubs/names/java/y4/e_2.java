package y4;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipeline;

/**
 * Stand-in for com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier: the
 * context, the pipeline and the controller factory that each builder gets.
 */
public final class e_2 {
    /** mContext */
    public final Context a;

    /** mImagePipeline */
    public final r5.f_2 b;

    /** mPipelineDraweeControllerFactory */
    public final f_2 c;

    public e_2(Context context, ImagePipeline pipeline) {
        this.a = context;
        this.b = new r5.f_2(pipeline);
        this.c = new f_2(context, pipeline);
    }
}
