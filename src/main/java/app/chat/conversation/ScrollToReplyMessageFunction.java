/*
 * A one-argument callable bound to a ChatConversationViewModel that scrolls to a reply's message
 * for a string argument.
 */
package app.chat.conversation;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineHelpers;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class ScrollToReplyMessageFunction extends FunctionReferenceImpl implements function.UnaryFunction {
    public ScrollToReplyMessageFunction(ChatConversationViewModel chatConversationViewModel) {
        super(1, chatConversationViewModel, ChatConversationViewModel.class, "scrollToReplyMessage", "scrollToReplyMessage(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        vf.j_2.f(str, "");
        ChatConversationViewModel chatConversationViewModel = (ChatConversationViewModel) this.receiver;
        chatConversationViewModel.getClass();
        // The work runs in the job from
        // ScrollToReplyMessageContinuationKt.scrollToReplyMessageJob, launched in viewModelScope.
        // invoke returns at once, and the job is cancelled with that scope.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(chatConversationViewModel), null, 0, ScrollToReplyMessageContinuationKt.scrollToReplyMessageJob(chatConversationViewModel, str), 3);
        return Unit.INSTANCE;
    }
}
