package playback;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import app.files.FileStore;
import h7.d0_2;
import java.io.File;
import i8.t;
import m7.f_2;
import w8.p_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The one audio player of a screen: plays a voice note (a recorded preview, or a chat request's
 * audio) and reports its position every 200 ms in playbackTimeline and its start, end and errors
 * in playbackState.
 */
public class CommonAudioPlayback {
    public static final long PROGRESS_INTERVAL_MS = 200L;

    public final Context context;
    public final FileStore fileStore;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final MutableStateFlow<Timeline> playbackTimeline = StateFlowKt.MutableStateFlow(Timeline.EMPTY);
    public final MutableStateFlow<PlaybackEvent> playbackState = StateFlowKt.MutableStateFlow((PlaybackEvent) PlaybackEvent.Ended.INSTANCE);
    /** The same two flows under the names the chat request screen reads them by. */
    public final MutableStateFlow<Timeline> timelineFlow = playbackTimeline;
    public final MutableStateFlow<PlaybackEvent> playbackEvents = playbackState;

    /** Builds the source for a file URI: progressive media read through the default data source. */
    public final Lazy<t.b_2> playerFactory;

    private final Lazy<d0_2> playerLazy;

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            d0_2 player = getPlayer();
            playbackTimeline.setValue(new Timeline(player.getCurrentPosition(), Math.max(player.getDuration(), 0L)));
            if (player.isPlaying()) {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public CommonAudioPlayback(Context context, FileStore fileStore) {
        this.context = context;
        this.fileStore = fileStore;
        this.playerFactory = LazyKt.lazy(() -> new t.b_2(new p_2.a_2(context), new f_2()));
        this.playerLazy = LazyKt.lazy(() -> {
            d0_2 player = new d0_2(new ExoPlayer.Builder(context).build());
            player.addListener(new Player.Listener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    handler.removeCallbacks(progressRunnable);
                    if (isPlaying) {
                        playbackState.setValue(PlaybackEvent.Started.INSTANCE);
                        handler.post(progressRunnable);
                    } else if (player.getPlaybackState() != Player.STATE_ENDED) {
                        // A pause: the player's state, so that playing on is reported as a start again.
                        playbackState.setValue(new PlaybackEvent.Event(player.getPlaybackState()));
                    }
                }

                @Override
                public void onPlaybackStateChanged(int state) {
                    if (state == Player.STATE_ENDED) {
                        handler.removeCallbacks(progressRunnable);
                        playbackTimeline.setValue(Timeline.EMPTY);
                        playbackState.setValue(PlaybackEvent.Ended.INSTANCE);
                    } else {
                        playbackState.setValue(new PlaybackEvent.Event(state));
                    }
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    handler.removeCallbacks(progressRunnable);
                    playbackState.setValue(new PlaybackEvent.Error(error));
                }
            });
            return player;
        });
    }

    public final d0_2 getPlayer() {
        return playerLazy.getValue();
    }

    /**
     * Plays the voice note recorded under this key: on from where it was paused when resume is
     * set and it is still loaded, else from its start.
     */
    public final void play(String key, boolean resume) {
        d0_2 player = getPlayer();
        int state = player.getPlaybackState();
        if (!resume || state == Player.STATE_IDLE || state == Player.STATE_ENDED) {
            player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(getAudioPath(key)))));
            player.prepare();
        }
        player.play();
    }

    /** Where the voice note recorded under this key (e.g. private_42) is written. */
    public final String getAudioPath(String key) {
        return fileStore.getAudioFile(key).getAbsolutePath();
    }
}
