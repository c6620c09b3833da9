package y4;

import android.content.res.Resources;

import com.facebook.common.internal.Supplier;
import com.facebook.common.internal.Suppliers;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.info.ImagePerfDataListener;
import com.facebook.drawee.interfaces.DraweeHierarchy;
import com.facebook.imagepipeline.image.CloseableImage;

import java.util.concurrent.Executor;

/**
 * Stand-in for com.facebook.drawee.backends.pipeline.PipelineDraweeController: the real controller.
 * The settings the app writes to its fields (debug overlay, retain on failure, content
 * description, retry, gesture detector, listeners) are handed on to the real setters when the
 * controller is given its view's hierarchy, which is when a view takes it.
 */
public final class c_2 extends PipelineDraweeController implements j5.a_2 {
    /** setDrawDebugOverlay(boolean) */
    public boolean B;

    /** setRetainImageOnFailure(boolean) */
    public boolean o;

    /** setContentDescription(String) */
    public String p;

    /** the RetryManager's tap-to-retry flag */
    public c5.d_2 d;

    /** setGestureDetector(GestureDetector) */
    public i5.a_2 e;

    /** the controller listeners (addControllerListener) */
    public final l5.c_2 g = new l5.c_2();

    public c_2(Resources resources, c5.a_2 deferredReleaser, u5.a_2 animatedDrawableFactory, Executor uiThreadExecutor, p5.t<e4.c_2, v5.b_2> memoryCache, k4.d_2 drawableFactories) {
        super(resources, deferredReleaser.real, animatedDrawableFactory == null ? null : animatedDrawableFactory.real,
                uiThreadExecutor, memoryCache.real, drawableFactories == null ? null : drawableFactories.real);
    }

    /** initialize(dataSourceSupplier, id, cacheKey, callerContext), with no custom drawable factories or origin listener */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void G(k4.h_2<u4.e_2<Object>> dataSourceSupplier, String id, p5.a_2 cacheKey, Object callerContext) {
        Supplier<DataSource<CloseableReference<CloseableImage>>> supplier = () -> (DataSource) dataSourceSupplier.get().real;
        initialize(supplier, id, cacheKey == null ? null : cacheKey.real, callerContext, null, null);
    }

    /** initializePerformanceMonitoring(listener, builder, Suppliers.BOOLEAN_FALSE) */
    public void H(ImagePerfDataListener listener, d_2 builder) {
        initializePerformanceMonitoring(listener, builder.real, Suppliers.BOOLEAN_FALSE);
    }

    @Override
    public void setHierarchy(DraweeHierarchy hierarchy) {
        setDrawDebugOverlay(B);
        setRetainImageOnFailure(o);
        setContentDescription(p);
        if (d != null) {
            getRetryManager().setTapToRetryEnabled(d.a);
        }
        if (e != null) {
            e.setClickListener(e.a);
            setGestureDetector(e);
        }
        synchronized (g) {
            for (l5.b_2 listener : g.t) {
                addControllerListener(listener);
            }
            g.t.clear();
        }
        super.setHierarchy(hierarchy);
    }
}
