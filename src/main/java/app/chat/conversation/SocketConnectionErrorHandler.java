package app.chat.conversation;

@of.e_2(c = "o.chappme.chapp.android.ui.conversation.chat.details.ChatConversationViewModel$observeSocketConnection$2", f = "ChatConversationViewModel.kt", l = {}, m = "invokeSuspend")
public final class SocketConnectionErrorHandler extends of.i_2 implements uf.q {
    public Throwable error;

    public SocketConnectionErrorHandler(mf.d_2<? super SocketConnectionErrorHandler> continuation) {
        super(3, (mf.d_2) continuation);
    }

    // Each call builds a fresh handler that holds the caught throwable and runs it at once. The
    // flow collector argument is not used.
    @Override
    public final Object k(Object flowCollector, Object throwable, Object continuation) {
        SocketConnectionErrorHandler socketConnectionErrorHandler = new SocketConnectionErrorHandler((mf.d_2) continuation);
        socketConnectionErrorHandler.error = (Throwable) throwable;
        return socketConnectionErrorHandler.t(jf.r_2.a);
    }

    // Hands the stored error to gp.a_2.a and returns without rethrowing it.
    @Override
    public final Object t(Object obj) {
        d6.b_2.o(obj);
        gp.a_2.a.a(this.error);
        return jf.r_2.a;
    }
}
