package app.chat.conversation;

import app.contact.PublicProfile;

public final class SendReadStatusFunction extends vf.h_2 implements uf.p_2 {
    public SendReadStatusFunction(ChatConversationViewModel chatConversationViewModel) {
        super(2, chatConversationViewModel, ChatConversationViewModel.class, "sendReadStatus", "sendReadStatus(JLjava/lang/String;)V", 0);
    }

    @Override
    public final Object A(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        String str = (String) obj2;
        vf.j_2.f(str, "");
        ChatConversationViewModel chatConversationViewModel = (ChatConversationViewModel) this.u;
        chatConversationViewModel.getClass();
        PublicProfile publicProfile = ((ChatConversationViewModel.ViewState) chatConversationViewModel.getState()).interlocutor;
        if (publicProfile != null) {
            d6.b_2.l(x5.x_2.q(chatConversationViewModel), null, 0, new SendReadStatusContinuation(chatConversationViewModel, publicProfile, longValue, str, null), 3);
        }
        return jf.r_2.a;
    }
}
