/*
 * A suspend block that forwards each playback Timeline to its ChatConversationViewModel as an
 * UpdatePlayingTimeAction. invoke first calls create, which builds a fresh instance holding the
 * value in timeline, then runs invokeSuspend on that instance. invokeSuspend reads the field, so
 * it relies on create having run first.
 */
package app.chat.conversation;

import app.ui3.BaseViewModel;
import playback.Timeline;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

/* compiled from: ChatConversationViewModel.kt */
@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.chat.details.ChatConversationViewModel$observeAudioPlayback$2", f = "ChatConversationViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveAudioPlaybackCollector extends of.i_2 implements uf.p_2 {
    // Set only by create and read once by invokeSuspend.
    public Object timeline;
    public final ChatConversationViewModel viewModel;

    public ObserveAudioPlaybackCollector(ChatConversationViewModel chatConversationViewModel, Continuation<? super ObserveAudioPlaybackCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = chatConversationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs invokeSuspend on the new instance from create, not on this one, so invoke never
        // fills this instance's timeline.
        return ((ObserveAudioPlaybackCollector) (Object) create((Timeline) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ObserveAudioPlaybackCollector observeAudioPlaybackCollector = new ObserveAudioPlaybackCollector(this.viewModel, (Continuation) continuation);
        observeAudioPlaybackCollector.timeline = obj;
        return (Continuation<Unit>) (Continuation) observeAudioPlaybackCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure, before the timeline is used.
        ResultKt.throwOnFailure(obj);
        Timeline timeline = (Timeline) this.timeline;
        BaseViewModel baseViewModel = this.viewModel;
        UpdatePlayingTimeAction updatePlayingTimeAction = new UpdatePlayingTimeAction(timeline);
        int i = ChatConversationViewModel.$stable;
        // Sends the action without suspending, so the block finishes in one step and returns Unit.
        baseViewModel.sendAction(updatePlayingTimeAction);
        return Unit.INSTANCE;
    }
}
