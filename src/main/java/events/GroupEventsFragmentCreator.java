package events;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.events.group.GroupEventListFragment;
import kotlin.Pair;
import o.chappme.chapp.android.data.entity.accounts.AccountType;

/**
 * Builds the list of a group's events for the given account type, group id and group name.
 */
public final class GroupEventsFragmentCreator implements com.github.terrakok.cicerone.androidx.Creator {
    public final AccountType accountType;
    public final long groupId;
    public final String groupName;

    public GroupEventsFragmentCreator(AccountType accountType, long groupId, String groupName) {
        this.accountType = accountType;
        this.groupId = groupId;
        this.groupName = groupName;
    }

    @Override
    public final Object create(Object factory) {
        Fragment fragment = new GroupEventListFragment();
        Pair[] arguments = new Pair[3];
        arguments[0] = new Pair<>("o.chappme.chapp.android.ui.events.group_events.EventsOfGroupFragment.ACCOUNT_TYPE", accountType);
        arguments[1] = new Pair<>("o.chappme.chapp.android.ui.events.group_events.EventsOfGroupFragment.GROUP_ID", groupId);
        arguments[2] = new Pair<>("o.chappme.chapp.android.ui.events.group_events.EventsOfGroupFragment.GROUP_NAME", groupName);
        fragment.setArguments(BundleKt.bundleOf(arguments));
        return fragment;
    }
}
