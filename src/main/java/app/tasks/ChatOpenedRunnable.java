package app.tasks;

import app.accounts.AccountsViewModel;
import screens.EventFactory;
import app.main.flow.MainFlowFragment;
import app.main.flow.MainFlowViewModel;
import app.screen.ChatRequestFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted to the main flow's view for ChatOpened (an opened chat-request notification): opens the
 * chat request screen. ChatOpened carries the intent's chat id as accountId and its notification
 * id as chatId.
 */
public final class ChatOpenedRunnable implements Runnable {
    public final int kind;
    public final MainFlowFragment fragment;
    public final AccountsViewModel.Action action;

    public ChatOpenedRunnable(int kind, MainFlowFragment fragment, AccountsViewModel.Action action) {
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
        AccountsViewModel.Action.ChatOpened chatOpened = (AccountsViewModel.Action.ChatOpened) action;
        mainFlowVm.flowRouter.pushPrimaryScreen(EventFactory.Companion.create(
                new ChatRequestFactory(chatOpened.chatId, chatOpened.accountId, chatOpened.user)));
    }
}
