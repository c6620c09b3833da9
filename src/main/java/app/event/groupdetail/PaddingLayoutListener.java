/*
 * Records, on the first layout pass, the bottom paddings of the send-event and respond containers
 * into fields of the fragment.
 */
package app.event.groupdetail;

import android.view.View;

import o.chappme.chapp.android.databinding.FragmentEventDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PaddingLayoutListener implements View.OnLayoutChangeListener {
    public final EventDetailFragment fragment;

    public PaddingLayoutListener(EventDetailFragment eventDetailFragment) {
        this.fragment = eventDetailFragment;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing itself first makes it act on the first layout change only, so later padding
        // changes are never recorded.
        view.removeOnLayoutChangeListener(this);
        EventDetailFragment eventDetailFragment = this.fragment;
        FragmentEventDetailBinding binding = eventDetailFragment.getBinding();
        this.fragment.sendContainerPadding = binding.sendEventContainer.getPaddingBottom();
        this.fragment.respondContainerPadding = binding.respondContainer.getPaddingBottom();
    }
}
