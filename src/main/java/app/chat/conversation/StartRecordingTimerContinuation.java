/*
 * Coroutine block that sends StopPlaybackAction to the view model each time it runs. It takes a
 * Unit value, has no suspension points, and finishes within a single invokeSuspend call.
 */
package app.chat.conversation;

import app.ui3.BaseViewModel;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutineimpl.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.chat.details.ChatConversationViewModel$startRecordingTimer$1", f = "ChatConversationViewModel.kt", l = {}, m = "invokeSuspend")
public final class StartRecordingTimerContinuation extends SuspendLambda implements Function2 {
    public final ChatConversationViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BaseViewModel viewModel = this.viewModel;
        StopPlaybackAction stopPlaybackAction = StopPlaybackAction.INSTANCE;
        int value = ChatConversationViewModel.CLASS_MARKER;
        // This block only dispatches the action; whatever stopping playback involves is handled by
        // the view model's reaction to StopPlaybackAction.
        viewModel.sendAction(stopPlaybackAction);
        return Unit.INSTANCE;
    }

    public StartRecordingTimerContinuation(ChatConversationViewModel chatConversationViewModel, Continuation<? super StartRecordingTimerContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = chatConversationViewModel;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Every invocation makes a new instance bound to the same view model and runs it directly;
        // the incoming Unit is cast and then ignored.
        return ((StartRecordingTimerContinuation) (Object) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the view model reference carries over to the new instance.
        return (Continuation<Unit>) (Continuation) new StartRecordingTimerContinuation(this.viewModel, (Continuation) continuation);
    }
}
