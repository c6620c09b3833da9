/*
 * Function reference bound to a CreateGroupViewModel as createGroupSuccess taking a long. When
 * invoked, it hides progress, returns the flow router to its root screen and then opens the group
 * screen for the given value.
 */
package app.groupcreate;

import util.j_2;
import app.screen.GroupFragmentFactory;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CreateGroupSuccessReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        // The argument must be a Number, otherwise a ClassCastException is thrown. Its long value
        // goes to GroupFragmentFactory.
        long p12 = ((Number) p1).longValue();
        CreateGroupViewModel viewModel = (CreateGroupViewModel) this.receiver;
        viewModel.sendAction(CreateGroupViewModel.ViewAction.HideProgress.INSTANCE);
        // backTo(null) clears the flow back to its root first, so the group screen replaces the
        // creation screens instead of stacking on them.
        viewModel.flowRouter.backTo(null);
        com.github.terrakok.cicerone.Router router = viewModel.flowRouter;
        AccountType accountType = viewModel.accountType;
        j_2.f(accountType, "accountType");
        router.navigateTo(screens.EventFactory.Companion.create(new GroupFragmentFactory(accountType, p12, null)));
        return Unit.INSTANCE;
    }

    public CreateGroupSuccessReference(CreateGroupViewModel viewModel) {
        super(1, viewModel, CreateGroupViewModel.class, "createGroupSuccess", "createGroupSuccess(J)V", 0);
    }
}
