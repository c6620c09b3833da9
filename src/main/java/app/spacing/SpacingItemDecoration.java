/*
 * Sets the gaps that RecyclerView leaves around each item, in one of two layouts chosen by mode at
 * construction. Mode 0 puts spacing on all four sides of an item, except view type 16, which gets
 * spacing only above and below. Any other mode lays items out in a row, with full outer gaps at
 * both ends and half gaps between neighbours.
 */
package app.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.j_2;

public final class SpacingItemDecoration
extends RecyclerView.ItemDecoration {
    public final int mode;
    public final int spacing;

    public SpacingItemDecoration(int spacing, int mode) {
        this.mode = mode;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int mode = this.mode;
        int missingType = -1;
        // Mode 0 spaces every side of an item; any other mode spaces a horizontal list
        switch (mode) {
            case 0:
                {
                    j_2.f(rect, "outRect");
                    j_2.f(view, "view");
                    j_2.f(recyclerView, "parent");
                    j_2.f(state, "state");
                    super.getItemOffsets(rect, view, recyclerView, state);
                    // Position -1 means the view is not bound to an adapter item, for example
                    // while it is being removed, so the rect keeps whatever the superclass set.
                    int position = recyclerView.getChildAdapterPosition(view);
                    if (position != -1) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        // With no adapter the type falls back to -1, which never equals 16, so the
                        // item gets spacing on all sides.
                        if ((adapter != null ? adapter.getItemViewType(position) : missingType) == 16) {
                            int spacing = this.spacing;
                            rect.set(0, spacing, 0, spacing);
                        } else {
                            int spacing = this.spacing;
                            rect.set(spacing, spacing, spacing, spacing);
                        }
                    }
                    return;
                }
            default:
                {
                    j_2.f(rect, "outRect");
                    j_2.f(view, "view");
                    j_2.f(recyclerView, "parent");
                    j_2.f(state, "state");
                    super.getItemOffsets(rect, view, recyclerView, state);
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        int position = recyclerView.getChildAdapterPosition(view);
                        if (position != -1) {
                            // With spacing 16 the first item gets left 16 and right 8, middle
                            // items get 8 and 8, and the last gets left 8 and right 16, so each
                            // gap between items totals 16. A single item counts as first, so its
                            // right gap is only 8. An odd spacing such as 15 leaves inner gaps of
                            // 14.
                            if (position == 0) {
                                int spacing = this.spacing;
                                rect.set(spacing, 0, spacing / 2, 0);
                            } else {
                                int right;
                                int left;
                                if (position == adapter.getItemCount() - 1) {
                                    right = this.spacing;
                                    left = right / 2;
                                } else {
                                    right = this.spacing / 2;
                                    left = right;
                                }
                                rect.set(left, 0, right, 0);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
