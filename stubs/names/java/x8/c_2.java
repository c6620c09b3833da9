package x8;

import com.google.android.exoplayer2.util.FlagSet;

/** Stand-in for com.google.android.exoplayer2.util.FlagSet: wraps the real value. */
public final class c_2 {
    public final FlagSet real;

    public c_2(FlagSet real) {
        this.real = real;
    }
}
