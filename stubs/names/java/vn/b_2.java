package vn;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

/** Stands for okhttp3.internal.Util: a EMPTY_BYTE_ARRAY, c EMPTY_RESPONSE, b checkDuration. */
public final class b_2 {
    public static final byte[] a = Util.EMPTY_BYTE_ARRAY;
    public static final un.c0_2 c = new un.c0_2(Util.EMPTY_RESPONSE);

    private b_2() {
    }

    /** checkDuration("timeout", duration, unit): the duration in milliseconds. */
    public static int b(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }
}
