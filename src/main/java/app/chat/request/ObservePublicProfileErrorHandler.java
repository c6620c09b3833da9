/*
 * Logs errors from the public-profile observation started in ChatRequestViewModel's constructor,
 * where this handler is passed with the profile flow to ig.s_2. k receives a collector, a
 * throwable and a continuation. It builds a new handler holding the throwable and passes Unit to
 * that handler's t.
 */
package app.chat.request;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.chat.request.ChatRequestViewModel$observePublicProfile$2", f = "ChatRequestViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObservePublicProfileErrorHandler extends of.i_2 implements uf.q {
    // Set by k on the fresh instance before invokeSuspend reads it.
    public Throwable error;

    public ObservePublicProfileErrorHandler(Continuation<? super ObservePublicProfileErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object k(Object flowCollector, Object th, Object continuation) {
        Throwable error = (Throwable) th;
        ObservePublicProfileErrorHandler observePublicProfileErrorHandler = new ObservePublicProfileErrorHandler((Continuation) continuation);
        observePublicProfileErrorHandler.error = error;
        return observePublicProfileErrorHandler.t(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Logs the stored throwable at error level through Timber and returns Unit. Nothing is
        // emitted to the collector, which k ignores.
        timber.log.Timber.e(this.error);
        return Unit.INSTANCE;
    }
}
