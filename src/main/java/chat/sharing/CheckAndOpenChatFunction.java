/*
 * Opens the chat a user picked for sharing, as a Kotlin reference to checkAndOpenChat bound to a
 * ChatSharingViewModel. invoke reads the chat id and the ChatType. By the type's ordinal, it then
 * puts one of two screen events at the front of that ViewModel's flowRouter queue, each carrying
 * the chat id and the shared data.
 */
package chat.sharing;

import app.eventstore.ExpiredEventDeleter;
import app.message2.ChatType;
import app.pipeline.CommandQueue;
import app.screen.GroupFragmentFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import screens.EventFactory;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import sharing.SharedData;

public final class CheckAndOpenChatFunction extends FunctionReferenceImpl implements Function2 {
    /**
     * The bound ViewModel is read back in invoke through receiver.
     */
    public CheckAndOpenChatFunction(final ChatSharingViewModel viewModel) {
        super(2, viewModel, ChatSharingViewModel.class, "checkAndOpenChat", "checkAndOpenChat(JLo/chappme/chapp/android/data/entity/conversations/message/ChatType;)V", 0);
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final long chatId = ((Number) p0).longValue();
        final ChatType chatType = (ChatType) p1;
        Intrinsics.checkNotNullParameter(chatType, "p1");
        final ChatSharingViewModel chatSharingViewModel = (ChatSharingViewModel)this.receiver;
        // Dispatch follows declaration order in ChatType. Ordinal 0 enqueues an
        // ExpiredEventDeleter event, and ordinal 1 a GroupFragmentFactory event that also carries
        // the account type. Any other ordinal enqueues nothing, and reordering the enum's
        // constants changes which screen opens.
        final int n = chatType.ordinal();
        if (n != 0) {
            if (n == 1) {
                final CommandQueue flowRouter = chatSharingViewModel.flowRouter;
                final AccountType accountType = chatSharingViewModel.accountType;
                final SharedData receivedSharedData = chatSharingViewModel.receivedSharedData;
                Intrinsics.checkNotNullParameter(accountType, "accountType");
                flowRouter.enqueueFirst(EventFactory.Companion.create(new GroupFragmentFactory(accountType, chatId, receivedSharedData)));
            }
        }
        else {
            final CommandQueue flowRouter2 = chatSharingViewModel.flowRouter;
            final SharedData receivedSharedData2 = chatSharingViewModel.receivedSharedData;
            flowRouter2.enqueueFirst(EventFactory.Companion.create(new ExpiredEventDeleter(chatId, receivedSharedData2)));
        }
        return Unit.INSTANCE;
    }
}
