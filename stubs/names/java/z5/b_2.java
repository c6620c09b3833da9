package z5;

import com.facebook.imagepipeline.systrace.FrescoSystrace;

/** Stand-in for com.facebook.imagepipeline.systrace.FrescoSystrace. */
public final class b_2 {
    private b_2() {
    }

    /** isTracing() */
    public static boolean b() {
        return FrescoSystrace.isTracing();
    }
}
