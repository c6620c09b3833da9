/*
 * Three-argument coroutine body that logs a throwable at Timber's error level and returns Unit.
 * Its first argument is ignored.
 */
package app.conversation.group;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.group.details.GroupConversationViewModel$observeGroupDetails$2", f = "GroupConversationViewModel.kt", l = {}, m = "invokeSuspend")
public final class GroupDetailsErrorHandler extends of.i_2 implements uf.q {
    public Throwable error;

    public GroupDetailsErrorHandler(Continuation<? super GroupDetailsErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object k(Object flowCollector, Object throwable, Object continuationValue) {
        Throwable error = (Throwable) throwable;
        Continuation continuation = (Continuation) continuationValue;
        GroupDetailsErrorHandler groupDetailsErrorHandler = new GroupDetailsErrorHandler(continuation);
        groupDetailsErrorHandler.error = error;
        return groupDetailsErrorHandler.t(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Throwable error = this.error;
        // The error is only logged. It is not rethrown and not passed on to the view model, so the
        // screen state stays as it was.
        timber.log.Timber.e(error);
        return Unit.INSTANCE;
    }
}
