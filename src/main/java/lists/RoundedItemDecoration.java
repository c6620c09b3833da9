/*
 * Spaces list items apart and draws a coloured rounded rectangle behind each one. getItemOffsets
 * insets every item by twice the spacing on the sides and splits the vertical spacing between
 * neighbours; onDraw then fills each item's decorated bounds, which include those offsets, under
 * the item views. The corner shape of each background depends on the view types of the adapter
 * items just before and after it.
 */
package lists;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class RoundedItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Reused for every child on every draw, so no Rect is allocated per frame.
     */
    public final Rect childBounds;
    /**
     * Radii follow Path.addRoundRect order: x,y pairs for top-left, top-right, bottom-right,
     * bottom-left; here only the bottom corners get 40px.
     */
    public final float[] bottomRadii;
    public final float[] topRadii;
    public final float[] allRadii;
    public final float[] noRadii;

    public final int spacing;

    public final Paint paint;

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        vf.j_2.f(canvas, "canvas");
        vf.j_2.f(parent, "parent");
        vf.j_2.f(state, "state");
        // Example: spacing 16 with no padding in a 400px-wide list gives a background from 16 to
        // 384, while the 2x spacing offsets keep the item content from 32 to 368, leaving a 16px
        // coloured margin on each side.
        int left = this.spacing + parent.getPaddingLeft();
        int right = (parent.getWidth() - this.spacing) - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            int itemPosition = parent.getChildAdapterPosition(child);
            RecyclerView.Adapter adapter = parent.getAdapter();
            // Items of view type 38 get no background.
            if (adapter != null && adapter.getItemViewType(itemPosition) != 38) {
                // The first adapter item has no previous item and gets -1, which counts as not 34.
                int prevViewType = (itemPosition != 0 && (adapter = parent.getAdapter()) != null) ? adapter.getItemViewType(itemPosition - 1) : -1;

                // The last visible child gets -1 for its next type, which counts as not 34.
                int nextViewType = (i < childCount - 1 && (adapter = parent.getAdapter()) != null) ? adapter.getItemViewType(itemPosition + 1) : -1;
                // These bounds include the vertical offsets, so backgrounds of neighbouring items
                // reach the midpoint of the gap between them.
                parent.getDecoratedBoundsWithMargins(child, this.childBounds);
                float top = this.childBounds.top;
                float bottom = this.childBounds.bottom;
                // Corners that border an item of view type 34 stay square.
                float[] chosenRadii;

                // Example: previous type 34 and next type 12 picks bottomRadii, giving square top
                // corners and rounded bottom corners.
                if (nextViewType != 34 && prevViewType != 34) {
                    chosenRadii = this.allRadii;
                } else if (nextViewType != 34) {
                    chosenRadii = this.bottomRadii;
                } else if (prevViewType != 34) {
                    chosenRadii = this.topRadii;
                } else {
                    chosenRadii = this.noRadii;
                }

                // A new Path is built per child because each one has its own bounds and radii.
                Path path = new Path();
                path.addRoundRect(left, top, right, bottom, chosenRadii, Path.Direction.CW);
                canvas.drawPath(path, this.paint);
            }
        }

    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        vf.j_2.f(outRect, "outRect");
        vf.j_2.f(view, "view");
        vf.j_2.f(parent, "parent");
        vf.j_2.f(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            int position = parent.getChildAdapterPosition(view);
            // A view with no adapter position, such as one being removed, keeps the offsets left
            // by the super call.
            if (position == -1) {
                return;
            }

            // Example with spacing 16: the first item gets left 32, top 16, right 32, bottom 8;
            // middle items get 8 above and below, so neighbours end up 16 apart; the last item
            // gets 16 at the bottom.
            if (position == 0) {
                outRect.set(2 * this.spacing, this.spacing, 2 * this.spacing, this.spacing / 2);
            } else if (position == adapter.getItemCount() - 1) {
                outRect.set(2 * this.spacing, this.spacing / 2, 2 * this.spacing, this.spacing);
            } else {
                outRect.set(2 * this.spacing, this.spacing / 2, 2 * this.spacing, this.spacing / 2);
            }
        }

    }

    /**
     * color is applied to the fill paint; spacing is in pixels and drives both the offsets and the
     * drawn margins.
     */
    public RoundedItemDecoration(int color, int spacing) {
        super();
        this.spacing = spacing;
        this.childBounds = new Rect();
        Paint paint = new Paint();
        paint.setColor(color);
        this.paint = paint;
        this.bottomRadii = new float[]{0.0F, 0.0F, 0.0F, 0.0F, 40.0F, 40.0F, 40.0F, 40.0F};
        this.topRadii = new float[]{40.0F, 40.0F, 40.0F, 40.0F, 0.0F, 0.0F, 0.0F, 0.0F};
        this.allRadii = new float[]{40.0F, 40.0F, 40.0F, 40.0F, 40.0F, 40.0F, 40.0F, 40.0F};
        this.noRadii = new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F};
    }
}
