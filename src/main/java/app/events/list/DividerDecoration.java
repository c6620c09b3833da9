/*
 * Adds equal spacing on all four sides of every item and draws a horizontal line beneath each
 * visible child except the last. The Paint is configured once in the constructor with the given
 * colour and thickness. The reused bounds Rect receives each child's decorated bounds while
 * drawing.
 */
package app.events.list;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.j_2;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Used as the paint's stroke width, so it sets the line's thickness in pixels.
     */
    public final float thickness;
    /**
     * Spacing in pixels applied to each of the four sides of an item.
     */
    public final int inset;
    /**
     * Scratch rectangle reused for every child on each draw, avoiding an allocation per frame.
     */
    public final Rect bounds = new Rect();
    public final Paint paint;

    public DividerDecoration(float thickness, int color, int inset) {
        this.thickness = thickness;
        this.inset = inset;
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(thickness);
        this.paint = paint;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        j_2.f(outRect, "outRect");
        j_2.f(view, "view");
        j_2.f(parent, "parent");
        j_2.f(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        // NO_POSITION (-1) means the view is not bound to an adapter position, for example while
        // it is being removed. Such views get no inset.
        if (parent.getChildAdapterPosition(view) != -1) {
            int i = this.inset;
            outRect.set(i, i, i, i);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        j_2.f(canvas, "canvas");
        j_2.f(parent, "parent");
        j_2.f(state, "state");
        // The save and restore pair leaves the canvas state unchanged for later drawing.
        canvas.save();
        int paddingLeft = parent.getPaddingLeft();
        int width = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Draws a divider below every child except the last one.
        for (int i = 1; i < childCount; i++) {
            // Looping i from 1 and drawing under child i-1 skips the last child. For example, 3
            // children give lines under children 0 and 1 only.
            View childAt = parent.getChildAt(i - 1);
            parent.getDecoratedBoundsWithMargins(childAt, this.bounds);
            // Adding translationY makes the line follow a child that is animating.
            float translationY = childAt.getTranslationY() + this.bounds.bottom;
            canvas.drawLine(paddingLeft, translationY, width, translationY, this.paint);
        }
        canvas.restore();
    }
}
