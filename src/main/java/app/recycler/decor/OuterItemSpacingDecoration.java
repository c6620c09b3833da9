/*
 * Pads only the ends of a list. The item at adapter position 0 gets the default top margin above
 * it, the last item gets the default bottom margin below it, and every other item gets no offset.
 * A view without an adapter position, or a list without an adapter, keeps the zero offsets set by
 * the base call.
 */
package app.recycler.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o.chappme.chapp.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class OuterItemSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        final int i = recyclerView.getChildAdapterPosition(view);
        // -1 is RecyclerView.NO_POSITION, which a view has, for example, while it is being
        // removed.
        if (i == -1) {
            return;
        }
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            if (i == -1) {
                return;
            }
            if (i == 0) {
                // first item gets the top margin
                rect.set(0, (int)view.getResources().getDimension(R.dimen.default_margin_top), 0, 0);
            } else {
                // With a single item, position 0 is also the last one; the first branch wins, so
                // that item gets the top margin but no bottom margin.
                if (i == adapter.getItemCount() - 1) {
                    // last item gets the bottom margin
                    rect.set(0, 0, 0, (int)view.getResources().getDimension(R.dimen.default_margin_bottom));
                } else {
                    // margin 0 in case reused
                    rect.set(0, 0, 0, 0);
                }
            }
        }
    }
}
