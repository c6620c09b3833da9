/*
 * Carries one account-screen action from FlowEventHandler to the main flow's router after it is
 * posted to a view. The index picks which Action subtype the event is cast to and which primary
 * screen is pushed on mainFlowVm's flowRouter.
 */
package app.main.flow;

import app.accounts.AccountsViewModel;
import app.contact.Group;
import app.contact.PublicProfile;
import app.event.EventFactory;
import app.screen.DelegatingRouter;
import app.screen.GroupFragmentFactory;
import app.eventstore.ExpiredEventDeleter;

import kotlin.jvm.internal.Intrinsics;

public final class FlowEventRunnable implements Runnable {

    /**
     * Must agree with contactsEvent's subtype (0 needs ProfileShown, anything else needs
     * ShareMessage), or run() throws ClassCastException.
     */
    public final int index;
    public final MainFlowFragment fragment;
    public final AccountsViewModel.Action contactsEvent;

    public FlowEventRunnable(MainFlowFragment fragment, AccountsViewModel.Action contactsEvent, int index) {
        this.index = index;
        this.fragment = fragment;
        this.contactsEvent = contactsEvent;
    }

    @Override
    public final void run() {
        // 0 opens the user's screen, any other index opens the group screen
        switch (index) {
            case 0: {
                // mainFlowVm is read when the Runnable runs, not when it was posted, so it
                // reflects the fragment's state at that later point; null throws
                // UninitializedPropertyAccessException.
                MainFlowViewModel mainFlowVm = fragment.mainFlowVm;
                if (mainFlowVm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainFlowVm");
                    throw null;
                }
                PublicProfile profile = ((AccountsViewModel.Action.ProfileShown) contactsEvent).user;
                Intrinsics.checkNotNullParameter(profile, "user");
                DelegatingRouter flowRouter = mainFlowVm.flowRouter;
                // Only the profile's remoteId is passed on, with null as the second argument.
                long remoteId = profile.remoteId;
                flowRouter.pushPrimaryScreen(EventFactory.Companion.create(new ExpiredEventDeleter(remoteId, null)));
                return;
            }
            default: {
                MainFlowViewModel mainFlowVm = fragment.mainFlowVm;
                if (mainFlowVm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainFlowVm");
                    throw null;
                }
                AccountsViewModel.Action.ShareMessage shareMessage = (AccountsViewModel.Action.ShareMessage) contactsEvent;
                PublicProfile user = shareMessage.user;
                Group group = shareMessage.payload;
                long chatId = shareMessage.chatId;
                Intrinsics.checkNotNullParameter(user, "user");
                Intrinsics.checkNotNullParameter(group, "group");
                // chatId, group and user are passed in that order; user and group were
                // null-checked just above.
                mainFlowVm.flowRouter.pushPrimaryScreen(EventFactory.Companion.create(new GroupFragmentFactory(chatId, group, user)));
                return;
            }
        }
    }
}
