package app.chat.conversation;

import app.either.Either;

/* compiled from: ChatConversationViewModel.kt */
@of.e_2(c = "o.chappme.chapp.android.ui.conversation.chat.details.ChatConversationViewModel$observePublicProfile$1", f = "ChatConversationViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObservePublicProfileCollector extends of.i_2 implements uf.p_2 {
    public Object either;
    public final ChatConversationViewModel viewModel;

    public ObservePublicProfileCollector(ChatConversationViewModel chatConversationViewModel, mf.d_2<? super ObservePublicProfileCollector> continuation) {
        super(2, (mf.d_2) continuation);
        this.viewModel = chatConversationViewModel;
    }

    @Override
    public final Object A(Object obj, Object obj2) {
        return ((ObservePublicProfileCollector) (Object) p((Either) obj, (mf.d_2) obj2)).t(jf.r_2.a);
    }

    @Override
    public final mf.d_2<jf.r_2> p(Object obj, mf.d_2<?> continuation) {
        ObservePublicProfileCollector observePublicProfileCollector = new ObservePublicProfileCollector(this.viewModel, (mf.d_2) continuation);
        observePublicProfileCollector.either = obj;
        return (mf.d_2<jf.r_2>) (mf.d_2) observePublicProfileCollector;
    }

    @Override
    public final Object t(Object obj) {
        d6.b_2.o(obj);
        ((Either) this.either).ifRight(new PublicProfileUpdateHandler(this.viewModel));
        return jf.r_2.a;
    }
}
