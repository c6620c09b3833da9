/*
 * Applies window insets to the work-profile screen. The inset view gets extra bottom padding for
 * the keyboard or for the system bottom inset, and the fragment's toolbar layout gets the top
 * inset as its top padding.
 */
package workprofile;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.InsetsParams;

public final class ToolbarInsetsHandler extends Lambda implements Function1 {
    public final WorkProfileFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        InsetsParams insetsParams = (InsetsParams) obj;
        Intrinsics.checkNotNullParameter(insetsParams, "insetsParams");
        int bottomPadding = 0;
        View view = insetsParams.view;
        // The IME inset, when present, replaces the regular bottom inset
        if (insetsParams.imeInset != 0) {
            // Example: an initial bottom padding of 16 with a keyboard inset of 800 gives 816;
            // with no keyboard and a bottom inset of 48 it gives 64.
            bottomPadding = insetsParams.initialPadding.bottom + insetsParams.imeInset;
        } else {
            bottomPadding = insetsParams.bottomInset + insetsParams.initialPadding.bottom;
        }
        // Bottom padding is computed from the initial padding, not the current one, so repeated
        // inset passes do not accumulate.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomPadding);
        WorkProfileFragment workProfileFragment = this.fragment;
        WorkProfileFragment.WorkProfileCompanion companion = WorkProfileFragment.Companion;
        View toolbar = workProfileFragment.getBinding().toolbarLayout;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.createWorkToolbarCl");
        // The top inset is set outright rather than added to the toolbar's own top padding, so
        // repeated calls leave the same value.
        toolbar.setPadding(toolbar.getPaddingLeft(), insetsParams.topInset, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        return Unit.INSTANCE;
    }

    public ToolbarInsetsHandler(WorkProfileFragment workProfileFragment) {
        super(1);
        this.fragment = workProfileFragment;
    }
}
