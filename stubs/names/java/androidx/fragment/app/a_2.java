package androidx.fragment.app;

/**
 * Stand-in for an R8 synthetic holder (no library class): b(code) is name() of an enum that R8
 * stored as its ordinal plus one. The enum's names are not in the recovered code, so the code
 * itself is written, and 0 (a null value) as "null".
 */
public final class a_2 {
    public static String b(int code) {
        return code == 0 ? "null" : String.valueOf(code);
    }
}
