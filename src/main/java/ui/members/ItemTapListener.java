/*
 * Forwards the first touch on a list row to the owning swipe decoration: on each down event it
 * reports the row's adapter position through the decoration's onItemTap callback.
 */
package ui.members;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemTapListener extends GestureDetector.SimpleOnGestureListener {
    public final SwipeBackgroundDecoration decoration;
    public final RecyclerView.ViewHolder viewHolder;

    public ItemTapListener(SwipeBackgroundDecoration decoration, RecyclerView.ViewHolder viewHolder) {
        this.decoration = decoration;
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        this.decoration.onItemTap.invoke(Integer.valueOf(this.viewHolder.getAdapterPosition()));
        // Returning false leaves the down event unconsumed by the gesture detector.
        return false;
    }
}
