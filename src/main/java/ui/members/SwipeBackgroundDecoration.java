/*
 * Lets rows of view type 0 swipe toward the start edge, moving each row a fifth of the finger's
 * travel and drawing a colored strip with an icon in the gap. swipedPosition tracks the one row
 * left open. Swiping another row first reports the old position through onItemReleased, and
 * drawing the open row at zero offset clears it. During a swipe, onChildDraw installs a
 * MessageTouchListener2 on the RecyclerView with the revealed area.
 */
package ui.members;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.Unit;

import function.UnaryFunction;

import app.chat.groupinfo.CloseItemAction;
import app.chat.groupinfo.DeleteMemberDialogAction;

import app.chat.interlocutor.MessageTouchListener2;

import kotlin.jvm.internal.Intrinsics;

import app.util.UiHelpers;

public final class SwipeBackgroundDecoration extends ItemTouchHelper.SimpleCallback {
    public static final Companion Companion = new Companion();
    public final Drawable background;
    public final int backgroundColor;
    public final Context context;
    public final UnaryFunction<Integer, Unit> onItemTap;
    public final UnaryFunction<Integer, Unit> onItemReleased;
    /**
     * Adapter position of the row currently left swiped open, or -1 when no row is open.
     */
    public int swipedPosition = -1;

    public static final class Companion {
    }

    public SwipeBackgroundDecoration(Drawable drawable, int color, Context context, DeleteMemberDialogAction onItemTap, CloseItemAction onItemReleased) {
        // Drag directions are 0 and swipe allows only START, so no drag starts and rows swipe only
        // toward the start edge.
        super(0, ItemTouchHelper.START);
        this.background = drawable;
        this.backgroundColor = color;
        this.context = context;
        this.onItemTap = onItemTap;
        this.onItemReleased = onItemReleased;
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        // ItemTouchHelper reads this as a fraction of the row width, so a swipe counts only after
        // five row widths of travel.
        return 5.0f;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        int i = this.swipedPosition;
        // A different row was open before, so it is released first and only one row stays swiped.
        if (!(i == -1 || i == viewHolder.getBindingAdapterPosition())) {
            this.onItemReleased.invoke(Integer.valueOf(this.swipedPosition));
        }
        this.swipedPosition = viewHolder.getBindingAdapterPosition();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Rows of any other view type, or rows with no adapter, get no drawing and no super call,
        // so they don't move while swiped.
        if ((adapter != null ? adapter.getItemViewType(viewHolder.getAdapterPosition()) : -1) == 0) {
            float offset = dX / 5;
            // A zero offset on the open row means it has returned to rest, so no row is open any
            // more.
            if (((int) dX) == 0 && viewHolder.getAdapterPosition() == this.swipedPosition) {
                this.swipedPosition = -1;
            }
            View view = viewHolder.itemView;
            // Layout direction 1 is right-to-left. In both directions the revealed area spans from
            // the end edge to the end edge plus offset, ordered so that left is the smaller value.
            Rect rect = view.getLayoutDirection() == 1 ? new Rect(UiHelpers.getEndEdge(view), view.getTop(), (int) (((float) UiHelpers.getEndEdge(view)) + offset), view.getBottom()) : new Rect((int) (((float) UiHelpers.getEndEdge(view)) + offset), view.getTop(), UiHelpers.getEndEdge(view), view.getBottom());
            if (this.background != null) {
                // Worked example in left-to-right with end edge 1000, an icon 48 wide and dX -500:
                // offset is -100 and iconMargin is (200 - 48) / 2 = 76. The background then starts
                // at 976, and the icon spans (1000 + 976) / 2 - 24 = 964 to 1012.
                int iconMargin = ((UiHelpers.getEndEdge(view) / 5) - this.background.getIntrinsicWidth()) / 2;
                int top = view.getTop();
                // Centers the icon vertically within the row.
                int iconTop = ((view.getBottom() + top) / 2) - (this.background.getIntrinsicHeight() / 2);
                int iconBottom = this.background.getIntrinsicHeight() + iconTop;
                float endEdge;
                if (view.getLayoutDirection() == 1) {
                    endEdge = ((float) UiHelpers.getEndEdge(view)) + offset;
                    // In right-to-left layout only the margin differs: it is doubled.
                    iconMargin *= 2;
                } else {
                    endEdge = ((float) UiHelpers.getEndEdge(view)) + offset;
                }
                float backgroundStart = endEdge + iconMargin;
                float iconLeft = ((UiHelpers.getEndEdge(view) + backgroundStart) / 2) - (this.background.getIntrinsicWidth() / 2);
                float iconRight = this.background.getIntrinsicWidth() + iconLeft;
                Rect iconBounds = new Rect((int) iconLeft, iconTop, (int) iconRight, iconBottom);
                Rect backgroundBounds = new Rect((int) backgroundStart, view.getTop(), UiHelpers.getEndEdge(view), view.getBottom());
                ColorDrawable colorDrawable = new ColorDrawable(this.backgroundColor);
                colorDrawable.setBounds(backgroundBounds);
                colorDrawable.draw(canvas);
                this.background.setBounds(iconBounds);
                this.background.draw(canvas);
            }
            // Action state 1 is ItemTouchHelper's swipe state; the listener receives this
            // callback, the revealed rect and the holder.
            if (actionState == 1) {
                recyclerView.setOnTouchListener(new MessageTouchListener2(this, rect, viewHolder, 4));
            }
            // The reduced offset is passed on, so the row itself moves only a fifth of the drag.
            super.onChildDraw(canvas, recyclerView, viewHolder, offset, dY, actionState, isCurrentlyActive);
        }
    }
}
