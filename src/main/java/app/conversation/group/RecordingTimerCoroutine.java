/*
 * Suspend lambda that sends EmptyAction to the group conversation view model once and then
 * finishes, without ever suspending. For each launch, create builds a fresh copy bound to the same
 * view model. invoke chains create and invokeSuspend, and invokeSuspend does the work.
 */
package app.conversation.group;

import app.ui3.BaseViewModel;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.group.details.GroupConversationViewModel$startRecordingTimer$1", f = "GroupConversationViewModel.kt", l = {}, m = "invokeSuspend")
public final class RecordingTimerCoroutine extends of.i_2 implements uf.p_2
{
    public final GroupConversationViewModel viewModel;

    public RecordingTimerCoroutine(final GroupConversationViewModel viewModel, final Continuation<? super RecordingTimerCoroutine> continuation) {
        // Arity 2 matches invoke's two parameters, the receiver and the continuation.
        super(2, (Continuation)continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new RecordingTimerCoroutine(this.viewModel, (Continuation)continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object continuation) {
        // The first argument is cast to Unit, so the coroutine must be started with a Unit
        // receiver.
        return ((RecordingTimerCoroutine)(Object)this.create((Unit)o, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // A failure result passed in on resumption is rethrown here before anything is sent.
        ResultKt.throwOnFailure(o);
        final BaseViewModel viewModel = this.viewModel;
        // The action goes through BaseViewModel.sendAction, the same entry point
        // ScreenResultListener uses for StopRecordingAction.
        viewModel.sendAction(EmptyAction.instance);
        return Unit.INSTANCE;
    }
}
