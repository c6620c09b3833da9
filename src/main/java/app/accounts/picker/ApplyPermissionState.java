/*
 * Renders the pick-contact screen's permission state. For each ViewState it shows or hides the
 * filter label and its divider together. It also passes the same flag on to the main flow view
 * model, so state held there follows the permission.
 */
package app.accounts.picker;

import android.view.View;

import kotlin.Unit;
import o.chappme.chapp.android.databinding.PickContactPagerFragmentBinding;
import kotlin.jvm.functions.Function1;
import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class ApplyPermissionState extends Lambda implements Function1 {
    public final PickContactPagerFragment fragment;

    public ApplyPermissionState(PickContactPagerFragment pickContactPagerFragment) {
        super(1);
        this.fragment = pickContactPagerFragment;
    }

    @Override
    public final Object invoke(Object o1) {
        PickContactViewModel.ViewState state = (PickContactViewModel.ViewState) o1;
        j_2.f(state, "state");
        PickContactPagerFragment pickContactPagerFragment = this.fragment;
        boolean isPermissionAllowed = state.isPermissionAllowed;
        PickContactPagerFragment.Companion companion = PickContactPagerFragment.Companion;
        PickContactPagerFragmentBinding binding = pickContactPagerFragment.getBinding();
        View pickContactDivider = binding.pickContactDivider;
        j_2.e(pickContactDivider, "pickContactDivider");
        // 0 and 8 are View.VISIBLE and View.GONE, so without permission the divider and filter
        // take no space.
        pickContactDivider.setVisibility(isPermissionAllowed ? 0 : 8);
        View pickContactFilter = binding.pickContactFilter;
        j_2.e(pickContactFilter, "pickContactFilter");
        pickContactFilter.setVisibility(isPermissionAllowed ? 0 : 8);
        // The flag goes to contactPermissionGranted.j only after both views have been updated.
        pickContactPagerFragment.getMainFlowViewModel().contactPermissionGranted.j(isPermissionAllowed);
        return Unit.INSTANCE;
    }
}
