package app.chat.conversation;

public final class ScrollToReplyMessageFunction extends vf.h_2 implements uf.l_2 {
    public ScrollToReplyMessageFunction(ChatConversationViewModel chatConversationViewModel) {
        super(1, chatConversationViewModel, ChatConversationViewModel.class, "scrollToReplyMessage", "scrollToReplyMessage(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object c(Object obj) {
        String str = (String) obj;
        vf.j_2.f(str, "");
        ChatConversationViewModel chatConversationViewModel = (ChatConversationViewModel) this.u;
        chatConversationViewModel.getClass();
        d6.b_2.l(x5.x_2.q(chatConversationViewModel), null, 0, new ScrollToReplyMessageContinuation(chatConversationViewModel, str, null), 3);
        return jf.r_2.a;
    }
}
