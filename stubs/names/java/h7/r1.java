package h7;

import com.google.android.exoplayer2.Tracks;

/** Stand-in for com.google.android.exoplayer2.Tracks: wraps the real value. */
public final class r1 {
    public final Tracks real;

    public r1(Tracks real) {
        this.real = real;
    }
}
