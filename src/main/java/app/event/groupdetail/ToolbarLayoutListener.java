/*
 * One-shot layout listener that waits for the root view's next layout and then installs the
 * toolbar insets handler. EventDetailFragment uses it when the root is not yet laid out, or has a
 * layout pending, during onViewCreated.
 */
package app.event.groupdetail;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.InsetsUtils;

import o.chappme.chapp.android.databinding.FragmentEventDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarLayoutListener implements View.OnLayoutChangeListener {
    public final FragmentEventDetailBinding binding;
    public final EventDetailFragment fragment;

    public ToolbarLayoutListener(FragmentEventDetailBinding fragmentEventDetailBinding, EventDetailFragment eventDetailFragment) {
        this.binding = fragmentEventDetailBinding;
        this.fragment = eventDetailFragment;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        vf.j_2.f(view, "view");
        // Removing itself before applying insets means later layout passes never install the
        // insets handler a second time.
        view.removeOnLayoutChangeListener(this);
        LinearLayoutCompat linearLayoutCompat = this.binding.toolbarLayout;
        vf.j_2.e(linearLayoutCompat, "eventDetailToolbar");
        InsetsUtils.applyInsets(linearLayoutCompat, new EventDetailInsetsHandler(this.binding, this.fragment));
    }
}
