package vf;

/**
 * Stand-in for kotlin.jvm.internal.Intrinsics: k(a, b) is stringPlus, a's string followed by b's;
 * f, a and e hand on to util.j_2.
 */
public final class j_2 {
    private j_2() {
    }

    public static String k(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(String.valueOf(a), b);
    }

    public static void f(Object value, String name) {
        util.j_2.f(value, name);
    }

    public static boolean a(Object first, Object second) {
        return util.j_2.a(first, second);
    }

    public static void e(Object value, String expression) {
        util.j_2.e(value, expression);
    }
}
