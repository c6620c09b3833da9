package app.ui.photo;

import android.view.GestureDetector;
import android.view.MotionEvent;

import o.chappme.chapp.android.ui.widgets.zoom_image.ZoomableDraweeView;

/**
 * Gestures on a ZoomableDraweeView: a tap and a long tap go to the callback, a double tap zooms
 * in to 2x or back out, and a drag pans the zoomed image.
 */
public class PhotoTapListener extends GestureDetector.SimpleOnGestureListener {
    public interface Callback {
        void onTap();

        void onLongTap();
    }

    private final ZoomableDraweeView view;
    private final Callback callback;

    public PhotoTapListener(ZoomableDraweeView view, Callback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        callback.onTap();
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        callback.onLongTap();
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        view.zoomTo(view.isZoomed() ? 1f : 2f, e.getX(), e.getY());
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        view.panBy(-distanceX, -distanceY);
        return view.isZoomed();
    }
}
