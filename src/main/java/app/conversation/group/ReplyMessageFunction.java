package app.conversation.group;

import app.chat.mapping.ChatUiMessage;

public final class ReplyMessageFunction extends vf.h_2 implements uf.l_2
{
    public ReplyMessageFunction(final GroupConversationViewModel conversationViewModel) {
        super(1, conversationViewModel, GroupConversationViewModel.class, "replyMessage", "replyMessage(Lo/chappme/chapp/android/ui/conversation/common/entity/ChatUiMessage;)V", 0);
    }

    @Override
    public final Object c(final Object o) {
        // The argument must be a ChatUiMessage or null. Any other type throws ClassCastException
        // before replyMessage runs.
        final ChatUiMessage chatUiMessage = (ChatUiMessage)o;
        ((GroupConversationViewModel)this.u).replyMessage(chatUiMessage);
        return jf.r_2.a;
    }
}
