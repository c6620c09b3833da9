package app.groupmembers;

import app.ui3.BaseFragment;

/**
 * The group-members screen that the feature component's injector map names. Nothing in the app
 * opens it or reads a view of it, so it has no layout.
 */
public class GroupMembersFragment extends BaseFragment {
    public GroupMembersFragment() {
        super(0);
    }
}
