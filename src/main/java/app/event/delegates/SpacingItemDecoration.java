/*
 * Sets item offsets for a RecyclerView from one spacing value: full spacing at the sides, half
 * spacing between neighbouring rows and full spacing below the last row, with mode choosing which
 * other rows are special. RecyclerView calls getItemOffsets for each child during layout, so the
 * result depends only on the child's adapter position and view type.
 */
package app.event.delegates;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    // 0: every item is spaced; otherwise the tabs row (view type 678) only gets a bottom offset
    public final int mode;

    public SpacingItemDecoration(int spacing, int mode) {
        this.mode = mode;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch(mode) {
            case 0:
                vf.j_2.f(outRect, "outRect");
                vf.j_2.f(view, "view");
                vf.j_2.f(parent, "parent");
                vf.j_2.f(state, "state");
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter != null) {
                    int position = parent.getChildAdapterPosition(view);
                    // -1 is RecyclerView.NO_POSITION, seen for a child whose adapter position is
                    // unknown, such as one being removed; outRect is then left as passed.
                    if (position == -1) {
                        return;
                    }
                    if (position == 0) {
                        // This is checked before the last-row case, so in a one-item list that
                        // item gets first-row offsets, with half spacing at the bottom. With
                        // spacing 48 the offsets are left 48, top 48, right 48, bottom 24.
                        outRect.set(this.spacing, this.spacing, this.spacing, this.spacing / 2);
                        return;
                    } else if (position == adapter.getItemCount() - 1) {
                        outRect.set(this.spacing, this.spacing / 2, this.spacing, this.spacing);
                        return;
                    } else {
                        // Integer division: an odd spacing such as 45 gives 22 on each side, so 44
                        // between two rows.
                        int halfSpacing = this.spacing / 2;
                        outRect.set(this.spacing, halfSpacing, this.spacing, halfSpacing);
                        return;
                    }
                }
                return;
            default:
                vf.j_2.f(outRect, "outRect");
                vf.j_2.f(view, "view");
                vf.j_2.f(parent, "parent");
                vf.j_2.f(state, "state");
                RecyclerView.Adapter itemAdapter = parent.getAdapter();
                if (itemAdapter != null) {
                    int itemPosition = parent.getChildAdapterPosition(view);
                    if (itemPosition == -1) {
                        return;
                    }
                    RecyclerView.Adapter currentAdapter = parent.getAdapter();
                    Integer itemViewType = null;
                    if (currentAdapter != null) {
                        itemViewType = Integer.valueOf(currentAdapter.getItemViewType(itemPosition));
                    }
                    // In this mode the first row is not special. The tabs row, found by view type
                    // rather than position, gets no side or top offset, and other rows follow the
                    // last-row and middle rules.
                    if (itemViewType != null && itemViewType == 678) {
                        outRect.set(0, 0, 0, this.spacing / 2);
                    } else if (itemPosition == itemAdapter.getItemCount() - 1) {
                        outRect.set(this.spacing, this.spacing / 2, this.spacing, this.spacing);
                    } else {
                        int halfItemSpacing = this.spacing / 2;
                        outRect.set(this.spacing, halfItemSpacing, this.spacing, halfItemSpacing);
                    }
                }
        }
    }
}
