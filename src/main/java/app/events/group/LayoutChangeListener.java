/*
 * One-shot layout listener, used when the fragment's root has not been laid out yet. On the first
 * layout change it applies the toolbar and placeholder insets, the same two calls the fragment
 * makes directly when layout is already done.
 */
package app.events.group;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import o.chappme.chapp.android.databinding.GroupEventListFragmentBinding;
import o.chappme.chapp.android.ui.widgets.PlaceHolder;

import app.ui.InsetsUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final GroupEventListFragmentBinding binding;

    public LayoutChangeListener(GroupEventListFragmentBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removed before anything else, so later layout passes do not register the insets handlers
        // again.
        view.removeOnLayoutChangeListener(this);
        LinearLayoutCompat linearLayoutCompat = this.binding.eventGroupToolbar;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "eventGroupToolbar");
        InsetsUtils.applyInsets(linearLayoutCompat, new GroupEventListInsetsListener(this.binding));
        PlaceHolder placeHolder = this.binding.eventGroupPlaceholder;
        Intrinsics.checkNotNullExpressionValue(placeHolder, "eventGroupPlaceholder");
        InsetsUtils.applyInsets(placeHolder, InsetsPaddingApplier.INSTANCE);
    }
}
