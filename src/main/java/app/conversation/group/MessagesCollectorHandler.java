package app.conversation.group;

import app.contact.Message;

public final class MessagesCollectorHandler extends vf.k_2 implements uf.l_2 {
    public final GroupConversationViewModel viewModel;

    public MessagesCollectorHandler(GroupConversationViewModel groupConversationViewModel) {
        super(1);
        this.viewModel = groupConversationViewModel;
    }

    @Override
    public final Object c(Object value) {
        Message message = (Message) value;
        vf.j_2.f(message, "");
        d6.b_2.l(x5.x_2.q(this.viewModel), null, 0, new DelayedMessageUpdateCoroutine(this.viewModel, message, null), 3);
        return jf.r_2.a;
    }
}
