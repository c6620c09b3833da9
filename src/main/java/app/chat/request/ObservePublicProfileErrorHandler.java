package app.chat.request;

/**
 * Receives any throwable from the profile stream. It sends no view action, so the state keeps the
 * last profile received.
 */
@of.e_2(c = "o.chappme.chapp.android.ui.conversation.chat.request.ChatRequestViewModel$observePublicProfile$2", f = "ChatRequestViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObservePublicProfileErrorHandler extends of.i_2 implements uf.q {
    public Throwable error;

    public ObservePublicProfileErrorHandler(mf.d_2<? super ObservePublicProfileErrorHandler> continuation) {
        super(3, (mf.d_2) continuation);
    }

    @Override
    public final Object k(Object flowCollector, Object th, Object continuation) {
        Throwable error = (Throwable) th;
        ObservePublicProfileErrorHandler observePublicProfileErrorHandler = new ObservePublicProfileErrorHandler((mf.d_2) continuation);
        // Each failure gets its own handler instance that holds that throwable.
        observePublicProfileErrorHandler.error = error;
        return observePublicProfileErrorHandler.t(jf.r_2.a);
    }

    @Override
    public final Object t(Object obj) {
        d6.b_2.o(obj);
        gp.a_2.a.a(this.error);
        return jf.r_2.a;
    }
}
