/*
 * When invoked, reads the fragment's view model and logs the settings-opened analytics event
 * first. It then enqueues on the view model's flow router an event that EventFactory creates from
 * a DispatchCallback. The callback carries the value 11 and the view model's account type.
 */
package app.chat.list;

import app.callback.DispatchCallback;
import app.pipeline.CommandQueue;
import screens.EventFactory;
import function.NullaryFunction;
import kotlin.Unit;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.jvm.internal.Lambda;

/** Logs the click and opens the settings of the current account type. */
public final class OpenAccountSettingsAction extends Lambda implements NullaryFunction {
    public final ChatsFragment this$0;

    public OpenAccountSettingsAction(ChatsFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        ChatListViewModel chatListViewModel = this.this$0.getViewModel();
        chatListViewModel.analyticsLogger.logSettingsOpened();
        CommandQueue flowRouter = chatListViewModel.flowRouter;
        // The account type is read at click time, so the settings opened always match the type the
        // view model holds at that moment.
        AccountType accountType = chatListViewModel.accountType;
        flowRouter.enqueueNext(EventFactory.Companion.create(new DispatchCallback(11, accountType)));
        return Unit.INSTANCE;
    }
}
