package app.dispatch;

import app.accounts.AccountsViewModel;
import screens.EventFactory;
import app.main.flow.MainFlowFragment;
import app.main.flow.MainFlowViewModel;
import app.screen.GroupFragmentFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted to the main flow's view for AccountSelected (an opened group notification): opens the
 * group chat, whose id travels as accountId, under its account type.
 */
public final class AccountSelectedRunnable implements Runnable {
    public final int kind;
    public final MainFlowFragment fragment;
    public final AccountsViewModel.Action action;

    public AccountSelectedRunnable(int kind, MainFlowFragment fragment, AccountsViewModel.Action action) {
        this.kind = kind;
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void run() {
        MainFlowViewModel mainFlowVm = fragment.mainFlowVm;
        if (mainFlowVm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainFlowVm");
            throw null;
        }
        AccountsViewModel.Action.AccountSelected selected = (AccountsViewModel.Action.AccountSelected) action;
        mainFlowVm.flowRouter.pushPrimaryScreen(EventFactory.Companion.create(
                new GroupFragmentFactory(selected.accountType, selected.accountId, null)));
    }
}
