package h7;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ForwardingPlayer;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;

/**
 * Stand-in for com.google.android.exoplayer2.ExoPlayer: a Player forwarding to the real
 * ExoPlayer, with the short-named members the app calls.
 */
public class d0_2 extends ForwardingPlayer {
    public final ExoPlayer real;

    /** The player's current media metadata (ExoPlayerImpl.mediaMetadata). */
    public q0_2 O;

    public d0_2(ExoPlayer real) {
        super(real);
        this.real = real;
        this.O = new q0_2(real.getMediaMetadata());
        real.addListener(new Player.Listener() {
            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                O = new q0_2(mediaMetadata);
            }
        });
    }

    /** pause() */
    public final void b() {
        pause();
    }

    /** setMediaSource(MediaSource) */
    public final void c(i8.t mediaSource) {
        real.setMediaSource(mediaSource.real);
    }

    /** prepare() */
    public final void e() {
        prepare();
    }

    /** seekTo(long) */
    public final void f(long positionMs) {
        seekTo(positionMs);
    }

    /** play() */
    public final void g() {
        play();
    }

    /** setPlayWhenReady(boolean) */
    public final void v(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    /** ExoPlayerImpl.ComponentListener: the player it belongs to. */
    public static final class b_2 {
        public final d0_2 this$0;

        public b_2(d0_2 player) {
            this.this$0 = player;
        }
    }
}
