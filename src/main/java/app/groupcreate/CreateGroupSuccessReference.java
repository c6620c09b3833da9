package app.groupcreate;

import app.screen.GroupFragmentFactory;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import util.j_2;

/**
 * Function reference to createGroupSuccess(long). The long argument goes to GroupFragmentFactory
 * together with the view model's account type.
 */
public final class CreateGroupSuccessReference extends vf.h_2 implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        long p12 = ((Number) p1).longValue();
        CreateGroupViewModel viewModel = (CreateGroupViewModel) this.u;
        // Progress is hidden first, then router.b(null) runs, and only after that does router.d
        // open the group screen.
        viewModel.sendAction(CreateGroupViewModel.ViewAction.HideProgress.instance);
        viewModel.flowRouter.b(null);
        q6.k_2 router = viewModel.flowRouter;
        AccountType accountType = viewModel.accountType;
        j_2.f(accountType, "accountType");
        router.d(r6.f_2.a_2.a(new GroupFragmentFactory(accountType, p12, null)));
        return Unit.INSTANCE;
    }

    public CreateGroupSuccessReference(CreateGroupViewModel viewModel) {
        super(1, viewModel, CreateGroupViewModel.class, "createGroupSuccess", "createGroupSuccess(J)V", 0);
    }
}
