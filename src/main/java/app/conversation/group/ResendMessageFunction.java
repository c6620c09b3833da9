package app.conversation.group;

public final class ResendMessageFunction extends vf.a_2 implements uf.l_2 {
    @Override
    public final Object c(Object value) {
        String messageId = (String) value;
        vf.j_2.f(messageId, "");
        GroupConversationViewModel.resendMessage$default((GroupConversationViewModel) this.t, messageId, null, false, 6);
        return jf.r_2.a;
    }

    public ResendMessageFunction(GroupConversationViewModel groupConversationViewModel) {
        super(1, groupConversationViewModel, GroupConversationViewModel.class, "resendMessage", "resendMessage(Ljava/lang/String;Ljava/lang/String;Z)V", 0);
    }
}
