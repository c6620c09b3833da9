/*
 * Bound function reference that, given a message, launches the view model's reply job in its
 * viewModelScope and returns Unit.
 */
package app.chat.conversation;

import app.chat.mapping.BaseMessageUiEntity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.AdaptedFunctionReference;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;

public final class ReplyMessageReference extends AdaptedFunctionReference implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        BaseMessageUiEntity message = (BaseMessageUiEntity) obj;
        Intrinsics.checkNotNullParameter(message, "p0");
        ChatConversationViewModel viewModel = (ChatConversationViewModel) this.receiver;
        viewModel.getClass();
        // The Job that launch returns is dropped, so callers cannot wait for or cancel it; it
        // stops early only if the view model's scope is cancelled.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, ReplyMessageContinuationKt.replyMessageJob(message, viewModel), 3);
        return Unit.INSTANCE;
    }

    public ReplyMessageReference(ChatConversationViewModel chatConversationViewModel) {
        // AdaptedFunctionReference lets the target, which returns a Job according to its
        // signature, serve as a Function1 whose result is Unit.
        super(1, chatConversationViewModel, ChatConversationViewModel.class, "replyMessage", "replyMessage(Lo/chappme/chapp/android/ui/conversation/common/entity/ChatUiMessage;)Lkotlinx/coroutines/Job;", 8);
    }
}
