package app.conversation.group;

public final class SendReadStatusFunction extends vf.h_2 implements uf.p_2 {
    @Override
    public final Object A(Object numberValue, Object textValue) {
        long longValue = ((Number) numberValue).longValue();
        String text = (String) textValue;
        vf.j_2.f(text, "");
        GroupConversationViewModel groupConversationViewModel = (GroupConversationViewModel) this.u;
        d6.b_2.l(x5.x_2.q(groupConversationViewModel), null, 0, new ChatSyncContinuation(groupConversationViewModel, longValue, text, null), 3);
        return jf.r_2.a;
    }

    public SendReadStatusFunction(GroupConversationViewModel groupConversationViewModel) {
        super(2, groupConversationViewModel, GroupConversationViewModel.class, "sendReadStatus", "sendReadStatus(JLjava/lang/String;)V", 0);
    }
}
