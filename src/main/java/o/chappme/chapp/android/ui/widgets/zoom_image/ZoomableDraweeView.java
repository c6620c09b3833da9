package o.chappme.chapp.android.ui.widgets.zoom_image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.DraweeView;

/**
 * The file preview's image: a Fresco DraweeView that zooms with a pinch (1x to 4x) and pans while
 * zoomed. Taps go to the listener given by setTapListener.
 */
public class ZoomableDraweeView extends DraweeView<GenericDraweeHierarchy> {
    private static final float MAX_SCALE = 4f;

    private final Matrix transform = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private GestureDetector tapDetector;
    private float scale = 1f;
    private float translateX;
    private float translateY;

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHierarchy(new GenericDraweeHierarchyBuilder(getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER).build());
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setTapListener(GestureDetector.SimpleOnGestureListener listener) {
        tapDetector = new GestureDetector(getContext(), listener);
    }

    public boolean isZoomed() {
        return scale > 1f;
    }

    /** Scales the image to newScale (kept within 1x..4x) around the point (focusX, focusY). */
    public void zoomTo(float newScale, float focusX, float focusY) {
        float clamped = Math.max(1f, Math.min(MAX_SCALE, newScale));
        translateX = focusX - (focusX - translateX) * clamped / scale;
        translateY = focusY - (focusY - translateY) * clamped / scale;
        scale = clamped;
        panBy(0f, 0f);
    }

    /** Moves the zoomed image, never past its edges. */
    public void panBy(float dx, float dy) {
        translateX = Math.max(getWidth() * (1f - scale), Math.min(0f, translateX + dx));
        translateY = Math.max(getHeight() * (1f - scale), Math.min(0f, translateY + dy));
        transform.setScale(scale, scale);
        transform.postTranslate(translateX, translateY);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (tapDetector != null && !scaleDetector.isInProgress()) {
            tapDetector.onTouchEvent(event);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saved = canvas.save();
        canvas.concat(transform);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
