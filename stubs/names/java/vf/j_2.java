package vf;

/**
 * Stand-in for kotlin.jvm.internal.Intrinsics: k(a, b) is stringPlus, a's string followed by b's.
 */
public final class j_2 {
    private j_2() {
    }

    public static String k(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(String.valueOf(a), b);
    }
}
