package app.conversation.group;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.AndroidUtils;

public final class OpenMapFunction extends vf.h_2 implements uf.p_2 {
    @Override
    public final Object A(Object latitudeValue, Object longitudeValue) {
        double latitude = ((Number) latitudeValue).doubleValue();
        double longitude = ((Number) longitudeValue).doubleValue();
        Fragment groupDetailsFragment = (GroupDetailsFragment) this.u;
        GroupDetailsFragment.Companion companion = GroupDetailsFragment.Companion;
        FragmentActivity activity = groupDetailsFragment.getActivity();
        if (activity != null) {
            AndroidUtils.openMap(activity, latitude, longitude);
        }
        return jf.r_2.a;
    }

    public OpenMapFunction(GroupDetailsFragment groupDetailsFragment) {
        super(2, groupDetailsFragment, GroupDetailsFragment.class, "openMap", "openMap(DD)V", 0);
    }
}
