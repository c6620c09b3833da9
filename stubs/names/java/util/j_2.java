package util;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for kotlin.jvm.internal.Intrinsics. */
public final class j_2 {
    private j_2() {
    }

    /** Intrinsics.checkNotNullParameter(value, name). */
    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.areEqual(first, second). */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNullExpressionValue(value, expression). */
    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
