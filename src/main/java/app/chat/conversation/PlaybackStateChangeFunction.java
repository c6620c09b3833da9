/*
 * A two-argument callable bound to a ChatConversationViewModel that reacts to PlaybackState
 * values: an error goes to handleError, and a started state starts audio playback.
 */
package app.chat.conversation;

import playback.PlaybackState;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class PlaybackStateChangeFunction extends AdaptedFunctionReference implements Function2 {
    /**
     * The target is typed Object here and cast to ChatConversationViewModel in invoke, so binding
     * any other type fails with ClassCastException on the first call.
     */
    public PlaybackStateChangeFunction(Object obj) {
        super(2, obj, ChatConversationViewModel.class, "playbackStateChange", "playbackStateChange(Lo/chappme/chapp/android/ui/conversation/common/data/playback/PlaybackState;)V", 4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaybackState playbackState = (PlaybackState) obj;
        Continuation continuation = (Continuation) obj2;
        ChatConversationViewModel chatConversationViewModel = (ChatConversationViewModel) this.t;
        chatConversationViewModel.getClass();
        // Checked in this order: Error passes its throwable to handleError, Started calls
        // startAudioPlayback, and any other state is ignored.
        if (playbackState instanceof PlaybackState.Error) {
            Throwable th = ((PlaybackState.Error) playbackState).error;
            chatConversationViewModel.handleError(th);
        } else if (playbackState instanceof PlaybackState.Started) {
            chatConversationViewModel.startAudioPlayback();
        }
        return Unit.INSTANCE;
    }
}
