package app.chat.interlocutor;

import chat.message.ui.ReceivedQuoteFileMessageUiEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import playback.MessagePlayback;

/**
 * Follows the shared player for a received audio message: each playback state redraws the row's
 * button, bar and remaining time.
 */
public final class PlayingStateListener extends Lambda implements Function1 {
    public final ReceivedQuoteFileMessageUiEntity message;
    public final InterlocutorAudioViewHolder holder;

    public PlayingStateListener(ReceivedQuoteFileMessageUiEntity message, InterlocutorAudioViewHolder holder) {
        super(1);
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object value) {
        MessagePlayback.PlaybackState playingState = (MessagePlayback.PlaybackState) value;
        vf.j_2.f(playingState, "playingState");
        // iconRes carries the recording's length, as bind passes it.
        holder.updatePlaybackState(playingState, message.filePath, message.iconRes);
        return Unit.INSTANCE;
    }
}
