/*
 * Opens the add-member screen for the current group. invoke takes the view model it was built
 * with, logs the add-member analytics event for the account type, then asks the router to navigate
 * to a screen built from the group id and account type.
 */
package app.chat.groupinfo;

import app.eventstore.TransportContextUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.screen.DelegatingRouter;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import screens.EventFactory;

public final class AddMemberAction extends vf.h_2 implements function.NullaryFunction<Unit> {
    public AddMemberAction(GroupInfoViewModel groupInfoViewModel) {
        super(0, groupInfoViewModel, GroupInfoViewModel.class, "addMember", "addMember()V", 0);
    }

    @Override
    public final Unit invoke() {
        // The receiver is the view model given to the constructor, so this cast relies on that
        // wiring.
        GroupInfoViewModel viewModel = (GroupInfoViewModel) this.receiver;
        viewModel.analyticsLogger.logAddMember(viewModel.accountType);
        DelegatingRouter router = viewModel.router;
        AccountType accountType = viewModel.accountType;
        long groupId = viewModel.groupId;
        router.navigateTo(EventFactory.Companion.create(new TransportContextUpdater(groupId, accountType)));
        return Unit.INSTANCE;
    }
}
