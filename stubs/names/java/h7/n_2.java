package h7;

import com.google.android.exoplayer2.PlaybackException;

/** Stand-in for com.google.android.exoplayer2.ExoPlaybackException, the player's PlaybackException. */
public final class n_2 extends z0_2 {
    public n_2(PlaybackException real) {
        super(real);
    }
}
