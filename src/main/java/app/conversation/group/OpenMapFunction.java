/*
 * Bound reference to the fragment's openMap. It takes latitude and longitude as numbers and opens
 * them through AndroidUtils.openMap with the fragment's host activity.
 */
package app.conversation.group;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.AndroidUtils;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class OpenMapFunction extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object latitudeValue, Object longitudeValue) {
        // Any Number type is accepted and widened to double; e.g. an Integer 10 becomes 10.0.
        double latitude = ((Number) latitudeValue).doubleValue();
        double longitude = ((Number) longitudeValue).doubleValue();
        Fragment groupDetailsFragment = (GroupDetailsFragment) this.receiver;
        GroupDetailsFragment.Companion companion = GroupDetailsFragment.Companion;
        FragmentActivity activity = groupDetailsFragment.getActivity();
        // getActivity() returns null while the fragment is not attached; in that case the map is
        // not opened and no error is raised.
        if (activity != null) {
            AndroidUtils.openMap(activity, latitude, longitude);
        }
        return Unit.INSTANCE;
    }

    public OpenMapFunction(GroupDetailsFragment groupDetailsFragment) {
        super(2, groupDetailsFragment, GroupDetailsFragment.class, "openMap", "openMap(DD)V", 0);
    }
}
