/*
 * Suspend handler that logs a Throwable with Timber.e and then completes with Unit. k ignores its
 * collector argument and builds a new instance for each call, which keeps that call's throwable in
 * error. It then passes Unit to t, so each call logs its own error without sharing the field with
 * another call.
 */
package app.chat.conversation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.chat.details.ChatConversationViewModel$observeSocketConnection$2", f = "ChatConversationViewModel.kt", l = {}, m = "invokeSuspend")
public final class SocketConnectionErrorHandler extends of.i_2 implements uf.q {
    public Throwable error;

    public SocketConnectionErrorHandler(Continuation<? super SocketConnectionErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object k(Object flowCollector, Object throwable, Object continuation) {
        SocketConnectionErrorHandler socketConnectionErrorHandler = new SocketConnectionErrorHandler((Continuation) continuation);
        socketConnectionErrorHandler.error = (Throwable) throwable;
        return socketConnectionErrorHandler.t(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here before anything is logged.
        ResultKt.throwOnFailure(obj);
        timber.log.Timber.e(this.error);
        return Unit.INSTANCE;
    }
}
