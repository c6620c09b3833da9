package app.conversation.group;

import app.either.Either;

@of.e_2(c = "o.chappme.chapp.android.ui.conversation.group.details.GroupConversationViewModel$observeMessages$2", f = "GroupConversationViewModel.kt", l = {}, m = "invokeSuspend")
public final class MessagesCollector extends of.i_2 implements uf.p_2 {
    public Object state;
    public final GroupConversationViewModel viewModel;

    public MessagesCollector(GroupConversationViewModel groupConversationViewModel, mf.d_2<? super MessagesCollector> continuation) {
        super(2, (mf.d_2) continuation);
        this.viewModel = groupConversationViewModel;
    }

    @Override
    public final Object A(Object either, Object continuation) {
        return ((MessagesCollector) p((Either) either, (mf.d_2) continuation)).t(jf.r_2.a);
    }

    @Override
    public final mf.d_2<jf.r_2> p(Object value, mf.d_2<?> continuation) {
        MessagesCollector messagesCollector = new MessagesCollector(this.viewModel, (mf.d_2) continuation);
        messagesCollector.state = value;
        return (mf.d_2<jf.r_2>) (mf.d_2) messagesCollector;
    }

    @Override
    public final Object t(Object result) {
        d6.b_2.o(result);
        ((Either) this.state).ifRight(new MessagesCollectorHandler(this.viewModel));
        return jf.r_2.a;
    }
}
