package app.recycler.decor;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AndroidUtils;

import o.chappme.chapp.android.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds horizontal insets to every item except those of view type 191, half the top margin between items,
 * and the full top and bottom margins at the ends of the list.
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        final int i = recyclerView.getChildAdapterPosition(view);
        if (i == -1) {
            return;
        }
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        Integer itemViewType;
        if (adapter != null) {
            itemViewType = adapter.getItemViewType(i);
        } else {
            itemViewType = null;
        }
        int di;
        // A null adapter counts as "not 191", so items still get the 8 dp side inset.
        if (itemViewType == null || itemViewType.intValue() != 191) {
            final Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            di = AndroidUtils.dpToPx(context, 8);
        } else {
            di = 0;
        }
        // If this is null, the offsets set by super remain and the computed inset goes unused.
        final RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
        if (adapter2 != null) {
            // With a single item, index 0 takes this branch. Its bottom is half of
            // default_margin_top, not default_margin_bottom.
            if (i == 0) {
                // first item gets the full top margin
                rect.set(di, (int)view.getResources().getDimension(R.dimen.default_margin_top), di, (int)(view.getResources().getDimension(R.dimen.default_margin_top) / 2));
            } else {
                if (i == adapter2.getItemCount() - 1) {
                    // last item gets the bottom margin
                    rect.set(di, (int)(view.getResources().getDimension(R.dimen.default_margin_top) / 2), di, (int)view.getResources().getDimension(R.dimen.default_margin_bottom));
                } else {
                    // items in between share half the top margin on each side
                    rect.set(di, (int)(view.getResources().getDimension(R.dimen.default_margin_top) / 2), di, (int)(view.getResources().getDimension(R.dimen.default_margin_top) / 2));
                }
            }
        }
    }
}
