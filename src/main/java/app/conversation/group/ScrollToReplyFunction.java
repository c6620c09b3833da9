package app.conversation.group;

public final class ScrollToReplyFunction extends vf.h_2 implements uf.l_2 {
    @Override
    public final Object c(Object value) {
        String messageId = (String) value;
        vf.j_2.f(messageId, "");
        GroupConversationViewModel groupConversationViewModel = (GroupConversationViewModel) this.u;
        d6.b_2.l(x5.x_2.q(groupConversationViewModel), null, 0, new ScrollToReplyAction(groupConversationViewModel, messageId, null), 3);
        return jf.r_2.a;
    }

    public ScrollToReplyFunction(GroupConversationViewModel groupConversationViewModel) {
        super(1, groupConversationViewModel, GroupConversationViewModel.class, "scrollToReplyMessage", "scrollToReplyMessage(Ljava/lang/String;)V", 0);
    }
}
