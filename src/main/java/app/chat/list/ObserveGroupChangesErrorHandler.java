/*
 * Serves as the three-argument suspend lambda of a flow error callback. invoke ignores its first
 * argument, keeps the Throwable from the second, and builds a new handler around the continuation
 * in the third. It then runs invokeSuspend at once, which rethrows a failed resume result and logs
 * the throwable at error level through Logger.tree.
 */
package app.chat.list;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import coroutines.internal.SuspendLambda;
import kotlin.Unit;
import function.TernaryFunction;
import kotlin.ResultKt;
import logging.Logger;

/**
 * Logs failures of the group changes flow.
 */
@DebugMetadata(c = "o.chappme.chapp.android.ui.main.chats.list.ChatListViewModel$observeGroupChanges$2", f = "ChatListViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveGroupChangesErrorHandler extends SuspendLambda implements TernaryFunction {
    public Throwable throwable;

    public ObserveGroupChangesErrorHandler(Continuation<? super ObserveGroupChangesErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A non-Throwable second argument fails here with ClassCastException.
        Throwable error = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        ObserveGroupChangesErrorHandler handler = new ObserveGroupChangesErrorHandler(continuation);
        // Each error call uses a fresh handler, so the stored throwable is never reused.
        handler.throwable = error;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        Throwable error = this.throwable;
        Logger.tree.error(error);
        return Unit.INSTANCE;
    }
}
