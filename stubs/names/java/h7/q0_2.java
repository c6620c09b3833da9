package h7;

import com.google.android.exoplayer2.MediaMetadata;

/** Stand-in for com.google.android.exoplayer2.MediaMetadata: wraps the real value. */
public final class q0_2 {
    public final MediaMetadata real;

    public q0_2(MediaMetadata real) {
        this.real = real;
    }
}
