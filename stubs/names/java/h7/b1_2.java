package h7;

import com.google.android.exoplayer2.PlaybackParameters;

/** Stand-in for com.google.android.exoplayer2.PlaybackParameters: wraps the real value. */
public final class b1_2 {
    public final PlaybackParameters real;

    public b1_2(PlaybackParameters real) {
        this.real = real;
    }
}
