/*
 * Stops a view's parent from intercepting a touch gesture while it is in progress and lets the
 * parent intercept again on ACTION_UP. It never consumes the event and triggers nothing on lift.
 */
package ui.events.create;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class ParentTouchInterceptor implements View.OnTouchListener {

    @Override
    public final boolean onTouch(final View v, final MotionEvent motionEvent) {
        final CreateEventFragment.Companion companion = CreateEventFragment.Companion;
        // Keep the parent from stealing the gesture until the finger is lifted
        if (v != null) {
            final ViewParent parent = v.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        final Integer it;
        if (motionEvent != null) {
            // Masking with 0xFF drops the pointer-index bits, so 1 here means ACTION_UP.
            it = motionEvent.getAction() & 0xFF;
        }
        else {
            it = null;
        }
        // With a null view or event, the release step is skipped.
        if (it != null && it == 1 && v != null) {
            final ViewParent parent2 = v.getParent();
            if (parent2 != null) {
                parent2.requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }
}
