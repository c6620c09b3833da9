package y4;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;

/** Stand-in for com.facebook.drawee.backends.pipeline.Fresco (after Fresco.initialize). */
public final class b_2 {
    private b_2() {
    }

    /** The controller builder supplier (sDraweeControllerBuilderSupplier), over the real pipeline. */
    public static final e_2 a;

    static {
        ImagePipeline pipeline = Fresco.getImagePipeline();
        a = new e_2(pipeline.getConfig().getContext(), pipeline);
    }
}
