package util;

import com.google.android.exoplayer2.util.Util;

/** Stand-in for com.google.android.exoplayer2.util.Util. */
public final class Numbers {
    private Numbers() {
    }

    /** Util.constrainValue(long, long, long) */
    public static long constrain(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }
}
