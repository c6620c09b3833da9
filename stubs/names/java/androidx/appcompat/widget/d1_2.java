package androidx.appcompat.widget;

/**
 * Stand-in for an R8 synthetic holder (no library class): f(code) is name() of an enum that R8
 * stored as its ordinal plus one (its names are not in the recovered code, so the code is
 * written, 0 as "null"); b(a, i, c) is new StringBuilder().append(a).append(i).append(c).
 */
public final class d1_2 {
    public static String f(int code) {
        return code == 0 ? "null" : String.valueOf(code);
    }

    public static StringBuilder b(String first, int value, String last) {
        return new StringBuilder().append(first).append(value).append(last);
    }
}
