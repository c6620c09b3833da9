package app.chat.conversation;

public final class ResendMessageFunction extends vf.a_2 implements uf.l_2 {
    public ResendMessageFunction(ChatConversationViewModel chatConversationViewModel) {
        super(1, chatConversationViewModel, ChatConversationViewModel.class, "resendMessage", "resendMessage(Ljava/lang/String;Ljava/lang/String;Z)Lkotlin/Unit;", 8);
    }

    @Override
    public final Object c(Object obj) {
        String str = (String) obj;
        vf.j_2.f(str, "");
        ChatConversationViewModel.resendMessage$default((ChatConversationViewModel) this.t, str, null, false, 6);
        return jf.r_2.a;
    }
}
