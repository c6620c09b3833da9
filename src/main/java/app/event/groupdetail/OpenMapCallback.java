package app.event.groupdetail;

import androidx.fragment.app.FragmentActivity;

import app.ui.AndroidUtils;

/**
 * Forwards map taps from location items to the fragment's openMap. The two coordinates arrive
 * boxed as Numbers.
 */
public final class OpenMapCallback extends vf.h_2 implements uf.p_2 {
    public OpenMapCallback(EventDetailFragment eventDetailFragment) {
        super(2, eventDetailFragment, EventDetailFragment.class, "openMap", "openMap(DD)V", 0);
    }

    @Override
    public final Object A(Object obj, Object obj2) {
        invoke(((Number) obj).doubleValue(), ((Number) obj2).doubleValue());
        return jf.r_2.a;
    }

    public final void invoke(double d, double d2) {
        EventDetailFragment eventDetailFragment = (EventDetailFragment) this.u;
        EventDetailFragment.Companion companion = EventDetailFragment.Companion;
        FragmentActivity activity = eventDetailFragment.getActivity();
        // When the fragment is no longer attached to an activity, the tap is dropped.
        if (activity != null) {
            AndroidUtils.openMap(activity, d, d2);
        }
    }
}
