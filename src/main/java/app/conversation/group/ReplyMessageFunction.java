/*
 * Function reference that passes a single message argument to the conversation view model's reply
 * handling and returns Unit.
 */
package app.conversation.group;

import app.chat.mapping.BaseMessageUiEntity;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ReplyMessageFunction extends FunctionReferenceImpl implements Function1
{
    public ReplyMessageFunction(final GroupConversationViewModel conversationViewModel) {
        // The name and signature strings describe the referenced method for Kotlin's reference
        // metadata; the actual call is made in invoke.
        super(1, conversationViewModel, GroupConversationViewModel.class, "replyMessage", "replyMessage(Lo/chappme/chapp/android/ui/conversation/common/entity/ChatUiMessage;)V", 0);
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument is cast, so anything that is not a BaseMessageUiEntity throws
        // ClassCastException.
        final BaseMessageUiEntity chatUiMessage = (BaseMessageUiEntity)o;
        ((GroupConversationViewModel)this.receiver).replyToMessage(chatUiMessage);
        return Unit.INSTANCE;
    }
}
