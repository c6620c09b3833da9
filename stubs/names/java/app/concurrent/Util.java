package app.concurrent;

/** Stands for okhttp3.internal.Util: EMPTY_BYTE_ARRAY and parseHexDigit. */
public final class Util {
    public static final byte[] EMPTY_BYTE_ARRAY = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;

    private Util() {
    }

    /** The value of a hex digit, or -1 when c is none. */
    public static int parseHexDigit(char c) {
        return okhttp3.internal.Util.parseHexDigit(c);
    }
}
