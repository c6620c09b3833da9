package app.chat.list;

import common.CoroutineHelpers;
import coroutines.context.Continuation;
import coroutines.internal.DebugMetadata;
import coroutines.internal.SuspendLambda;
import function.TernaryFunction;
import lang.Unit;
import logging.Logger;

/**
 * Logs failures of the group changes flow.
 */
@DebugMetadata(c = "o.chappme.chapp.android.ui.main.chats.list.ChatListViewModel$observeGroupChanges$2", f = "ChatListViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveGroupChangesErrorHandler extends SuspendLambda implements TernaryFunction {
    public Throwable throwable;

    // Arity three; the first argument of invoke is ignored.
    public ObserveGroupChangesErrorHandler(Continuation<? super ObserveGroupChangesErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable error = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        // One handler per failure, so failures never share the throwable field.
        ObserveGroupChangesErrorHandler handler = new ObserveGroupChangesErrorHandler(continuation);
        handler.throwable = error;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineHelpers.throwOnFailure($result);
        Throwable error = this.throwable;
        // Logged at error level and not rethrown, so the failure stops here.
        Logger.tree.error(error);
        return Unit.INSTANCE;
    }
}
