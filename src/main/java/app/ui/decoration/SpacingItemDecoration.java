/*
 * Sets the offsets around each RecyclerView item from one spacing value, in one of two modes. Mode
 * 0 gives every item full spacing on all sides, except view type 16, which gets vertical spacing
 * only. Any other mode halves the spacing between neighbours, so the gaps between items equal the
 * outer edges.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
	public final int mode;
	public final int spacing;

	/**
	 * Note the parameter order: spacing comes first, then the mode.
	 */
	public SpacingItemDecoration(int spacing, int decorationOption) {
		this.mode = decorationOption;
		this.spacing = spacing;
	}

	@Override
	public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int mode = this.mode;
		switch (mode) {
			case 0: {
				Intrinsics.checkNotNullParameter(outRect, "outRect");
				Intrinsics.checkNotNullParameter(view, "view");
				Intrinsics.checkNotNullParameter(parent, "parent");
				Intrinsics.checkNotNullParameter(state, "state");
				super.getItemOffsets(outRect, view, parent, state);
				int childAdapterPosition = parent.getChildAdapterPosition(view);
				// For NO_POSITION, as with a view being removed, the zero offsets set by super are
				// kept.
				if (childAdapterPosition == -1) {
					return;
				}
				RecyclerView.Adapter adapter = parent.getAdapter();

				// Without an adapter the view type is -1, so the item gets full spacing.
				int viewType = adapter == null ? -1 : adapter.getItemViewType(childAdapterPosition);
				// view type 16 gets no horizontal spacing
				if (viewType == 16) {
					outRect.set(0, this.spacing, 0, this.spacing);
				} else {
					outRect.set(this.spacing, this.spacing, this.spacing, this.spacing);
				}
				return;
			}
			default: {
				Intrinsics.checkNotNullParameter(outRect, "outRect");
				Intrinsics.checkNotNullParameter(view, "view");
				Intrinsics.checkNotNullParameter(parent, "parent");
				Intrinsics.checkNotNullParameter(state, "state");
				super.getItemOffsets(outRect, view, parent, state);
				RecyclerView.Adapter adapter = parent.getAdapter();
				if (adapter == null) {
					return;
				}
				int childAdapterPosition = parent.getChildAdapterPosition(view);
				if (childAdapterPosition == -1) {
					return;
				}
				// With spacing 16, the first item gets bottom 8, middle items get 8 at top and
				// bottom, and the last gets top 8, so each gap totals 16. A sole item keeps 16 on
				// every side. Odd spacing 15 halves to 7, giving 14-pixel gaps.
				if (childAdapterPosition == 0) {
					outRect.set(this.spacing, this.spacing, this.spacing, adapter.getItemCount() == 1 ? this.spacing : this.spacing / 2);
				} else if (childAdapterPosition == adapter.getItemCount() - 1) {
					outRect.set(this.spacing, this.spacing / 2, this.spacing, this.spacing);
				} else {
					int i = this.spacing;
					outRect.set(i, i / 2, i, i / 2);
				}
			}
		}

	}
}
