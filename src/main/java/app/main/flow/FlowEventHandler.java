/*
 * Reacts to account-screen actions for the main flow fragment. Actions that open a screen (profile
 * shown, account selected, chat opened, share message) are wrapped in a Runnable and posted to the
 * fragment's view, so they run later on that view's message queue. Workspace selection, dismissal
 * and sending shared data instead update the fragment's MainFlowViewModel at once and push
 * dispatcher events on its flowRouter. A missing view silently drops the action, while a missing
 * view model throws.
 */
package app.main.flow;

import android.view.View;

import app.accounts.AccountsViewModel;
import app.dialog.DialogMode;
import app.dispatch.AccountSelectedRunnable;
import app.event.EventFactory;
import sharing.SharedData;
import app.tasks.ChatOpenedRunnable;
import app.ui.dispatch.Dispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin lambda of arity one (super(1)), usable wherever a Function1 is expected; invoke returns
 * Unit unless it throws.
 */
public final class FlowEventHandler extends Lambda implements Function1 {

    public final MainFlowFragment fragment;

    public FlowEventHandler(MainFlowFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast throws ClassCastException for a non-Action argument; a null argument passes the
        // cast, matches no branch and is ignored.
        AccountsViewModel.Action contactsEvent = (AccountsViewModel.Action) arg;
        if (contactsEvent instanceof AccountsViewModel.Action.ProfileShown) {
            // getView() is null before the view is created or after it is destroyed, and then the
            // action is dropped with no error. Otherwise the posted Runnable runs on a later turn
            // of the view's UI-thread message queue.
            View view = fragment.getView();
            if (view != null) {
                MainFlowFragment mainFlowFragment = fragment;
                // Index 0 makes FlowEventRunnable cast the event to ProfileShown, and index 1
                // below makes it cast to ShareMessage. The index must match the action's type, or
                // run() fails with ClassCastException.
                view.post(new FlowEventRunnable(mainFlowFragment, contactsEvent, 0));
            }
        } else if (contactsEvent instanceof AccountsViewModel.Action.AccountSelected) {
            View view = fragment.getView();
            if (view != null) {
                MainFlowFragment mainFlowFragment = fragment;
                view.post(new AccountSelectedRunnable(13, mainFlowFragment, contactsEvent));
            }
        } else if (contactsEvent instanceof AccountsViewModel.Action.ChatOpened) {
            View view = fragment.getView();
            if (view != null) {
                MainFlowFragment mainFlowFragment = fragment;
                view.post(new ChatOpenedRunnable(19, mainFlowFragment, contactsEvent));
            }
        } else if (contactsEvent instanceof AccountsViewModel.Action.ShareMessage) {
            View view = fragment.getView();
            if (view != null) {
                MainFlowFragment mainFlowFragment = fragment;
                view.post(new FlowEventRunnable(mainFlowFragment, contactsEvent, 1));
            }
        } else if ((contactsEvent instanceof AccountsViewModel.Action.WorkspaceSelected) || (contactsEvent instanceof AccountsViewModel.Action.Dismissed)) {
            // Unlike the posted branches, this reads mainFlowVm immediately. A null value throws
            // UninitializedPropertyAccessException, so the throw null after that call is never
            // reached.
            MainFlowViewModel mainFlowVm = fragment.mainFlowVm;
            if (mainFlowVm != null) {
                // The new home tab opens on the chosen account's notifications page (on Chats after a dismissed push).
                mainFlowVm.notificationsAccountType = contactsEvent instanceof AccountsViewModel.Action.WorkspaceSelected
                        ? ((AccountsViewModel.Action.WorkspaceSelected) contactsEvent).workspace : null;
                mainFlowVm.flowRouter.pushEvent(EventFactory.Companion.create(new Dispatcher(14, DialogMode.UNKNOWN)));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mainFlowVm");
                throw null;
            }
        } else if (contactsEvent instanceof AccountsViewModel.Action.SendDataInChat) {
            MainFlowViewModel mainFlowVm = fragment.mainFlowVm;
            if (mainFlowVm != null) {
                // Reset to null, as for a dismissed push, before the same dispatcher event the
                // branch above pushes.
                mainFlowVm.notificationsAccountType = null;
                mainFlowVm.flowRouter.pushEvent(EventFactory.Companion.create(new Dispatcher(14, DialogMode.UNKNOWN)));
                // mainFlowVm is read from the fragment a second time and null-checked again. The
                // pushEvent call above runs before pushEventNow, so the shared-data event follows
                // the first event in call order.
                MainFlowViewModel mainFlowVm2 = fragment.mainFlowVm;
                if (mainFlowVm2 != null) {
                    // shareData is checked non-null under the name "sharedData" before being
                    // wrapped in a Dispatcher.
                    SharedData shareData = ((AccountsViewModel.Action.SendDataInChat) contactsEvent).shareData;
                    Intrinsics.checkNotNullParameter(shareData, "sharedData");
                    mainFlowVm2.flowRouter.pushEventNow(EventFactory.Companion.create(new Dispatcher(13, shareData)));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainFlowVm");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mainFlowVm");
                throw null;
            }
        }
        // Every non-throwing path, including an action that matches no branch, returns Unit here.
        return Unit.INSTANCE;
    }
}
