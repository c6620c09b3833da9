/*
 * Two-argument function bound to EventDetailFragment that opens a map at the given pair of doubles
 * through AndroidUtils.openMap, using the fragment's current activity. In the event list it serves
 * the location row.
 */
package app.event.groupdetail;

import androidx.fragment.app.FragmentActivity;

import app.ui.AndroidUtils;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class OpenMapCallback extends FunctionReferenceImpl implements Function2 {
    public OpenMapCallback(EventDetailFragment eventDetailFragment) {
        super(2, eventDetailFragment, EventDetailFragment.class, "openMap", "openMap(DD)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments arrive boxed; any Number is accepted and converted to double before the
        // typed invoke runs.
        invoke(((Number) obj).doubleValue(), ((Number) obj2).doubleValue());
        return Unit.INSTANCE;
    }

    public final void invoke(double d, double d2) {
        EventDetailFragment eventDetailFragment = (EventDetailFragment) this.receiver;
        EventDetailFragment.Companion companion = EventDetailFragment.Companion;
        FragmentActivity activity = eventDetailFragment.getActivity();
        // getActivity returns null once the fragment is detached, and then the map request is
        // dropped.
        if (activity != null) {
            AndroidUtils.openMap(activity, d, d2);
        }
    }
}
