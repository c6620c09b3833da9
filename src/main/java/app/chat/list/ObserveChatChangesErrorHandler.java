/*
 * Serves as the three-argument suspend lambda of a flow error callback. invoke ignores its first
 * argument, takes the Throwable from the second, and builds a new handler with the continuation
 * from the third. It then runs invokeSuspend immediately, which rethrows a failed resume result
 * and logs the throwable at error level through Logger.tree.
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
 * Logs failures of the chat changes flow.
 */
@DebugMetadata(c = "o.chappme.chapp.android.ui.main.chats.list.ChatListViewModel$observeChatChanges$2", f = "ChatListViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveChatChangesErrorHandler extends SuspendLambda implements TernaryFunction {
    public Throwable throwable;

    public ObserveChatChangesErrorHandler(Continuation<? super ObserveChatChangesErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A second argument that is not a Throwable fails here with ClassCastException.
        Throwable error = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        ObserveChatChangesErrorHandler handler = new ObserveChatChangesErrorHandler(continuation);
        // Each failure gets its own handler, so throwable is never shared between calls.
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
