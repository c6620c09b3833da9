package playback;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import h7.d0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Plays the voice notes of a message list, one at a time. The bubbles listen to state (which file,
 * playing or not, how far); a position chosen on a bubble that is not playing is kept in
 * progressMap and applied once that file is ready (see PlayerListener).
 */
public final class MessagePlayback {
    public static final long PROGRESS_INTERVAL_MS = 200L;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<Function1<PlaybackState, Unit>> listeners = new ArrayList<>();
    public final Map<String, ProgressInfo> progressMap = new LinkedHashMap<>();
    public PlaybackState state = PlaybackState.IDLE;
    /** The state the bubbles draw on bind (two names): state as the listeners last received it. */
    public PlaybackState currentState = PlaybackState.IDLE;
    public PlaybackState playbackState = PlaybackState.IDLE;
    /** The same state under the name the delete listener reads (which voice note is loaded). */
    public PlaybackState currentItem = PlaybackState.IDLE;

    private final Lazy<d0_2> playerLazy;

    /** While playing: the position in percent of the duration, to every listener. */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            d0_2 player = player();
            long duration = Math.max(player.getDuration(), 0L);
            int progress = duration == 0L ? 0 : (int) (player.getCurrentPosition() * 100 / duration);
            state = new PlaybackState(state.id, state.playing, progress, player.getCurrentPosition());
            notifyListeners();
            if (state.playing) {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public MessagePlayback(Context context) {
        this.context = context;
        listeners.add(newState -> {
            currentState = newState;
            playbackState = newState;
            currentItem = newState;
            return Unit.INSTANCE;
        });
        this.playerLazy = LazyKt.lazy(() -> {
            d0_2 player = new d0_2(new ExoPlayer.Builder(context).build());
            player.addListener(new PlayerListener(this));
            return player;
        });
    }

    public final d0_2 player() {
        return playerLazy.getValue();
    }

    public final d0_2 getPlayer() {
        return player();
    }

    /** Plays the file at path, or pauses and resumes it when it is the one already loaded. */
    public final void play(String path) {
        d0_2 player = player();
        if (path.equals(state.id)) {
            player.setPlayWhenReady(!player.getPlayWhenReady());
            return;
        }
        state = new PlaybackState(path, false, 0, 0L);
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(path))));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /** Moves the file at path to progress percent: now if it is loaded, else when it starts. */
    public final void seek(int progress, long duration, String path) {
        if (path.equals(state.id)) {
            player().seekTo(player().getDuration() * progress / 100);
        } else {
            progressMap.put(path, new ProgressInfo(progress, duration * progress / 100));
        }
    }

    public final ProgressInfo getProgressInfo(String path) {
        return progressMap.get(path);
    }

    public final ProgressInfo findProgress(String path) {
        return getProgressInfo(path);
    }

    public final void pause() {
        player().setPlayWhenReady(false);
    }

    private void notifyListeners() {
        for (Function1<PlaybackState, Unit> listener : listeners) {
            listener.invoke(state);
        }
    }

    /**
     * The loaded file (id, also read as path), whether it plays, and how far: progress in percent
     * and the position in ms (duration, also read as position).
     */
    public static final class PlaybackState {
        public static final PlaybackState IDLE = new PlaybackState(null, false, 0, 0L);

        public final String id;
        public final String path;
        public final boolean playing;
        public final int progress;
        public final long duration;
        public final long position;

        public PlaybackState(String id, boolean playing, int progress, long duration) {
            this.id = id;
            this.path = id;
            this.playing = playing;
            this.progress = progress;
            this.duration = duration;
            this.position = duration;
        }

        /** Bit n of mask set: field n keeps its value from state. */
        public static PlaybackState copy(PlaybackState state, String id, boolean playing, int progress, long duration, int mask) {
            return new PlaybackState(
                    (mask & 1) != 0 ? state.id : id,
                    (mask & 2) != 0 ? state.playing : playing,
                    (mask & 4) != 0 ? state.progress : progress,
                    (mask & 8) != 0 ? state.duration : duration);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PlaybackState)) return false;
            PlaybackState that = (PlaybackState) other;
            return playing == that.playing && progress == that.progress && duration == that.duration
                    && (id == null ? that.id == null : id.equals(that.id));
        }

        @Override
        public int hashCode() {
            int result = id == null ? 0 : id.hashCode();
            result = result * 31 + (playing ? 1 : 0);
            result = result * 31 + progress;
            return result * 31 + Long.hashCode(duration);
        }

        @Override
        public String toString() {
            return "PlaybackState(id=" + id + ", playing=" + playing + ", progress=" + progress + ", duration=" + duration + ')';
        }
    }

    /**
     * A position chosen for a file that was not playing: percent of its duration (percent, also
     * read as progress) and that position in ms (duration, also read as position).
     */
    public static final class ProgressInfo {
        public final Integer percent;
        public final int progress;
        public final long duration;
        public final long position;

        public ProgressInfo(Integer percent, long duration) {
            this.percent = percent;
            this.progress = percent;
            this.duration = duration;
            this.position = duration;
        }
    }
}
