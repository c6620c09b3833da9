package app.chat.request;

import app.either.Either;

/**
 * Handles each Either emitted by the profile stream for this request's profile.
 */
@of.e_2(c = "o.chappme.chapp.android.ui.conversation.chat.request.ChatRequestViewModel$observePublicProfile$1", f = "ChatRequestViewModel.kt", l = {}, m = "invokeSuspend")
public final class PublicProfileObserver extends of.i_2 implements uf.p_2 {
    public Object profileFlow;
    public final ChatRequestViewModel viewModel;

    public PublicProfileObserver(ChatRequestViewModel chatRequestViewModel, mf.d_2<? super PublicProfileObserver> continuation) {
        super(2, (mf.d_2) continuation);
        this.viewModel = chatRequestViewModel;
    }

    @Override
    public final Object A(Object obj, Object continuation) {
        return ((PublicProfileObserver) (Object) p((Either) obj, (mf.d_2) continuation)).t(jf.r_2.a);
    }

    @Override
    public final mf.d_2<jf.r_2> p(Object obj, mf.d_2<?> continuation) {
        // A fresh instance holds each emitted Either in profileFlow, so emissions share no state.
        PublicProfileObserver publicProfileObserver = new PublicProfileObserver(this.viewModel, (mf.d_2) continuation);
        publicProfileObserver.profileFlow = obj;
        return (mf.d_2<jf.r_2>) (mf.d_2) publicProfileObserver;
    }

    @Override
    public final Object t(Object obj) {
        d6.b_2.o(obj);
        ((Either) this.profileFlow).run(new ProfileUpdateConsumer(this.viewModel));
        return jf.r_2.a;
    }
}
