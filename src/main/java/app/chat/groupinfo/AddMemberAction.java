package app.chat.groupinfo;

import addmember.AddMemberScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import navigation.ScreenRouter;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import screens.Screens;

/**
 * Bound reference to the view model's addMember(). It logs the tap, then opens the add-member
 * screen for this group and account type.
 */
public final class AddMemberAction extends FunctionReferenceImpl implements Function0<Unit> {
    public AddMemberAction(GroupInfoViewModel groupInfoViewModel) {
        super(0, groupInfoViewModel, GroupInfoViewModel.class, "addMember", "addMember()V", 0);
    }

    @Override
    public final Unit invoke() {
        GroupInfoViewModel viewModel = (GroupInfoViewModel) this.receiver;
        // Analytics is logged before navigating away.
        viewModel.analyticsLogger.logAddMember(viewModel.accountType);
        ScreenRouter router = viewModel.router;
        AccountType accountType = viewModel.accountType;
        long groupId = viewModel.groupId;
        router.navigateTo(Screens.Factory.create(new AddMemberScreen(groupId, accountType)));
        return Unit.INSTANCE;
    }
}
