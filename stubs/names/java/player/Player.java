package player;

/** Stand-in for com.google.android.exoplayer2.Player: its Listener under the names the app uses. */
public final class Player {
    private Player() {
    }

    /**
     * Player.Listener: the real interface; audio attributes and video size reach the callbacks of
     * these names with their values wrapped. They do nothing unless overridden.
     */
    public interface Listener extends com.google.android.exoplayer2.Player.Listener {
        default void onPlaybackInfoChanged(PlaybackInfo playbackInfo) {
        }

        default void onAudioAttributesChanged(audio.AudioAttributes audioAttributes) {
        }

        default void onVideoSizeChanged(video.VideoSize videoSize) {
        }

        @Override
        default void onAudioAttributesChanged(com.google.android.exoplayer2.audio.AudioAttributes audioAttributes) {
            onAudioAttributesChanged(new audio.AudioAttributes(audioAttributes));
        }

        @Override
        default void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize videoSize) {
            onVideoSizeChanged(new video.VideoSize(videoSize));
        }
    }
}
