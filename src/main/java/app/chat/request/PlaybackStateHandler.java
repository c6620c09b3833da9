package app.chat.request;

import playback.PlaybackEvent;
import playback.Timeline;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Turns audio playback events into UI events and view actions. Events other than Error and Ended
 * are ignored.
 */
public final class PlaybackStateHandler extends AdaptedFunctionReference implements Function2 {
    public PlaybackStateHandler(Object obj) {
        super(2, obj, ChatRequestViewModel.class, "playbackStateChange", "playbackStateChange(Lo/chappme/chapp/android/ui/conversation/common/data/playback/PlaybackState;)V", 4);
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        PlaybackEvent playbackEvent = (PlaybackEvent) event;
        ChatRequestViewModel chatRequestViewModel = (ChatRequestViewModel) this.receiver;
        if (playbackEvent instanceof PlaybackEvent.Error) {
            // A playback error becomes an error UI event and leaves the state untouched.
            chatRequestViewModel.setUiEvent(new ErrorUiEvent(chatRequestViewModel.errorResourceManager.messageFor(((PlaybackEvent.Error) playbackEvent).error)));
        } else if (playbackEvent instanceof PlaybackEvent.Ended) {
            // When the note ends, three separate actions reset the timeline, keepScreenOn and the audio
            // state. Each action changes only its own field.
            chatRequestViewModel.sendAction(new ChatRequestViewModel.ViewAction.UpdatePlayingTimeAction(Timeline.EMPTY));
            chatRequestViewModel.sendAction(new ChatRequestViewModel.ViewAction.KeepScreenOnAction(false));
            chatRequestViewModel.sendAction(new ChatRequestViewModel.ViewAction.UpdateAudioStateAction(PlaybackState.START_PLAY));
        }
        return Unit.INSTANCE;
    }
}
