/*
 * Bound reference to the view model's scrollToReplyMessage. It takes a message id and launches a
 * ScrollToReplyAction for it in the view model's scope.
 */
package app.conversation.group;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineHelpers;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class ScrollToReplyFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object value) {
        String messageId = (String) value;
        vf.j_2.f(messageId, "");
        GroupConversationViewModel groupConversationViewModel = (GroupConversationViewModel) this.receiver;
        // launch returns at once, so the scroll happens after this call has returned; the work is
        // cancelled if the view model is cleared first.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(groupConversationViewModel), null, 0, GroupAccessKt.block(new ScrollToReplyAction(groupConversationViewModel, messageId)), 3);
        return Unit.INSTANCE;
    }

    public ScrollToReplyFunction(GroupConversationViewModel groupConversationViewModel) {
        super(1, groupConversationViewModel, GroupConversationViewModel.class, "scrollToReplyMessage", "scrollToReplyMessage(Ljava/lang/String;)V", 0);
    }
}
