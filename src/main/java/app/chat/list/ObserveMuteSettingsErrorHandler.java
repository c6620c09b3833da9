/*
 * Serves as the three-argument suspend lambda of a flow error callback. invoke ignores its first
 * argument, takes the Throwable from the second, and builds a handler with the continuation from
 * the third. It runs invokeSuspend at once, which rethrows a failed resume result and then logs
 * the throwable through Logger.tree. The log is at warn level, not error.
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
 * Logs failures of the mute settings flow.
 */
@DebugMetadata(c = "o.chappme.chapp.android.ui.main.chats.list.ChatListViewModel$observeMuteSettings$2", f = "ChatListViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveMuteSettingsErrorHandler extends SuspendLambda implements TernaryFunction {
    public Throwable throwable;

    public ObserveMuteSettingsErrorHandler(Continuation<? super ObserveMuteSettingsErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A non-Throwable second argument fails here with ClassCastException.
        Throwable error = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        ObserveMuteSettingsErrorHandler handler = new ObserveMuteSettingsErrorHandler(continuation);
        // A fresh handler per failure keeps each throwable separate.
        handler.throwable = error;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        Throwable error = this.throwable;
        Logger.tree.warn(error);
        return Unit.INSTANCE;
    }
}
