/*
 * Expands the member list shown by the fragment. invoke clears the view model's membersCollapsed
 * flag and sends a ShowMoreMembersAction carrying the full displayable member list.
 */
package app.chat.groupinfo;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowMoreAction extends vf.h_2 implements function.NullaryFunction<Unit> {
    public ShowMoreAction(GroupInfoFragment groupInfoFragment) {
        super(0, groupInfoFragment, GroupInfoFragment.class, "showMore", "showMore()V", 0);
    }

    @Override
    public final Unit invoke() {
        GroupInfoFragment groupInfoFragment = (GroupInfoFragment) this.receiver;
        GroupInfoFragment.Companion companion = GroupInfoFragment.Companion;
        GroupInfoViewModel viewModel = groupInfoFragment.getViewModel();
        // The flag is cleared before the list is checked, so it is already false even when the
        // uninitialized-list exception below is thrown.
        viewModel.membersCollapsed = false;
        ArrayList displayableListOfMember = viewModel.displayableListOfMember;
        // The list is late-initialized, so calling this before it is filled throws
        // UninitializedPropertyAccessException.
        if (displayableListOfMember == null) {
            Intrinsics.throwUninitializedPropertyAccessException("displayableListOfMember");
            throw null;
        }
        viewModel.sendAction(new GroupInfoViewModel.GroupInfoViewAction.ShowMoreMembersAction(displayableListOfMember));
        return Unit.INSTANCE;
    }
}
