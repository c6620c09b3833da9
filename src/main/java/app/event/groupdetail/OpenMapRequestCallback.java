/*
 * Two-argument function bound to EventDetailFragment that opens a map at the given pair of doubles
 * through AndroidUtils.openMap. In the event list it is handed to the address row's delegate.
 */
package app.event.groupdetail;

import androidx.fragment.app.FragmentActivity;

import app.ui.AndroidUtils;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class OpenMapRequestCallback extends FunctionReferenceImpl implements Function2 {
    public OpenMapRequestCallback(EventDetailFragment eventDetailFragment) {
        super(2, eventDetailFragment, EventDetailFragment.class, "openMap", "openMap(DD)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The boxed arguments may be any Number; each is converted to double before the typed
        // invoke runs.
        invoke(((Number) obj).doubleValue(), ((Number) obj2).doubleValue());
        return Unit.INSTANCE;
    }

    public final void invoke(double d, double d2) {
        EventDetailFragment eventDetailFragment = (EventDetailFragment) this.receiver;
        EventDetailFragment.Companion companion = EventDetailFragment.Companion;
        FragmentActivity activity = eventDetailFragment.getActivity();
        // Without an attached activity nothing is opened and no error is raised.
        if (activity != null) {
            AndroidUtils.openMap(activity, d, d2);
        }
    }
}
