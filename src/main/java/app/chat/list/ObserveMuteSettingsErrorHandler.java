package app.chat.list;

import common.CoroutineHelpers;
import coroutines.context.Continuation;
import coroutines.internal.DebugMetadata;
import coroutines.internal.SuspendLambda;
import function.TernaryFunction;
import lang.Unit;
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
        Throwable error = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        // A handler per failure keeps each throwable in its own instance.
        ObserveMuteSettingsErrorHandler handler = new ObserveMuteSettingsErrorHandler(continuation);
        handler.throwable = error;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineHelpers.throwOnFailure($result);
        Throwable error = this.throwable;
        // Logged at warn level, unlike the chat and group handlers, which log at error level; not
        // rethrown.
        Logger.tree.warn(error);
        return Unit.INSTANCE;
    }
}
