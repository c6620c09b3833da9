/*
 * Forwards each Timeline emitted by the view model's commonAudioPlayback.timelineFlow to
 * ChatRequestViewModel as an UpdatePlayingTimeAction, which reduce stores as the current audio
 * timeline. As a suspend lambda, invoke calls create to build a fresh instance holding the element
 * and then runs invokeSuspend on it. The instance passed to onEach therefore only supplies the
 * view model, and elements never share the timeline field.
 */
package app.chat.request;

import playback.Timeline;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.chat.request.ChatRequestViewModel$observeAudioPlayback$2", f = "ChatRequestViewModel.kt", l = {}, m = "invokeSuspend")
public final class AudioPlaybackCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create for the single element this instance handles, and read as a Timeline in
    // invokeSuspend.
    public Object timeline;
    public final ChatRequestViewModel viewModel;

    public AudioPlaybackCollector(ChatRequestViewModel chatRequestViewModel, Continuation<? super AudioPlaybackCollector> continuation) {
        // Arity 2: the flow element and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = chatRequestViewModel;
    }

    @Override
    public final Object invoke(Object timeline, Object continuation) {
        return ((AudioPlaybackCollector) (Object) create((Timeline) timeline, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AudioPlaybackCollector audioPlaybackCollector = new AudioPlaybackCollector(this.viewModel, (Continuation) continuation);
        audioPlaybackCollector.timeline = obj;
        return (Continuation<Unit>) (Continuation) audioPlaybackCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure. Otherwise it sends the action and
        // completes with Unit without suspending.
        ResultKt.throwOnFailure(obj);
        this.viewModel.sendAction(new ChatRequestViewModel.ViewAction.UpdatePlayingTimeAction((Timeline) this.timeline));
        return Unit.INSTANCE;
    }
}
