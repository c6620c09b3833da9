/*
 * A coroutine block for errors thrown by the group-details flow. invoke creates a fresh instance
 * holding the throwable and runs it at once. invokeSuspend logs the throwable through Logger and
 * returns Unit, without rethrowing or emitting anything. The flow collector argument is ignored.
 */
package app.chat.groupinfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import logging.Logger;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.group.info.GroupInfoViewModel$observeGroupDetails$2", f = "GroupInfoViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveGroupDetailsErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable throwable;

    /** The handler as the view model hands it to catch. */
    public ObserveGroupDetailsErrorHandler() {
        this(null);
    }

    public ObserveGroupDetailsErrorHandler(Continuation<? super ObserveGroupDetailsErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        // Each error gets its own instance, so the template built by the no-argument constructor
        // never holds a throwable.
        ObserveGroupDetailsErrorHandler observeGroupDetailsErrorHandler = new ObserveGroupDetailsErrorHandler((Continuation) continuation);
        observeGroupDetailsErrorHandler.throwable = (Throwable) th;
        return observeGroupDetailsErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        Throwable throwable = this.throwable;
        Logger.tree.error(throwable);
        return Unit.INSTANCE;
    }
}
