/*
 * Applies a freshly loaded group to the view model. A null group is ignored. Otherwise the group
 * is mapped to a GroupUiEntity. A group with no members calls router.backTo, and a group with
 * members is sent as an update action and has its members passed on to rebuild the list.
 */
package app.chat.groupinfo;

import app.contact.EntityMappers;
import app.contact.Group;
import app.chat.group.GroupUiEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupDetailsHandler extends Lambda<Unit> implements Function1<Group, Unit> {
    public final GroupInfoViewModel viewModel;

    @Override
    public final Unit invoke(Group group) {
        if (group != null) {
            GroupUiEntity groupUi = EntityMappers.toGroupUi(group);
            GroupInfoViewModel viewModel = this.viewModel;
            if (groupUi.members.isEmpty()) {
                // An empty member list leaves the screen through backTo with null, instead of
                // rendering a group with nobody in it.
                viewModel.router.backTo(null);
            } else {
                viewModel.sendAction(new GroupInfoViewModel.GroupInfoViewAction.UpdateGroupEntityAction(groupUi));
                viewModel.updateMembersList(groupUi.members);
            }
        }
        return Unit.INSTANCE;
    }

    public GroupDetailsHandler(GroupInfoViewModel groupInfoViewModel) {
        super(1);
        this.viewModel = groupInfoViewModel;
    }
}
