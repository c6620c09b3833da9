package h7;

import com.google.android.exoplayer2.PlaybackException;

/**
 * Stand-in for com.google.android.exoplayer2.PlaybackException: a PlaybackException carrying the
 * real one's message, cause and error code.
 */
public class z0_2 extends PlaybackException {
    public final PlaybackException real;

    public z0_2(PlaybackException real) {
        super(real.getMessage(), real.getCause(), real.errorCode);
        this.real = real;
    }
}
