/*
 * Coroutine body that turns each Timeline value it receives into an UpdatePlayingTime action sent
 * to the view model. invoke builds a fresh instance through create, which stores the incoming
 * value in item, and then runs invokeSuspend on that new instance. Each emission therefore gets
 * its own copy holding its own value.
 */
package app.conversation.group;

import playback.Timeline;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.group.details.GroupConversationViewModel$observeAudioPlayback$2", f = "GroupConversationViewModel.kt", l = {}, m = "invokeSuspend")
public final class AudioPlaybackCollector extends of.i_2 implements uf.p_2 {
    // Untyped holder for the value given to create; invokeSuspend casts it to Timeline, so any
    // other type fails there with ClassCastException.
    public Object item;
    public final GroupConversationViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.viewModel.sendAction(new UpdatePlayingTime((Timeline) this.item));
        return Unit.INSTANCE;
    }

    public AudioPlaybackCollector(GroupConversationViewModel groupConversationViewModel, Continuation<? super AudioPlaybackCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = groupConversationViewModel;
    }

    @Override
    public final Object invoke(Object timeline, Object continuation) {
        return ((AudioPlaybackCollector) (Object) create((Timeline) timeline, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        AudioPlaybackCollector audioPlaybackCollector = new AudioPlaybackCollector(this.viewModel, (Continuation) continuation);
        // The value is set on the new instance, not on this one, so the collector that create is
        // called on keeps its own item unchanged.
        audioPlaybackCollector.item = value;
        return (Continuation<Unit>) (Continuation) audioPlaybackCollector;
    }
}
