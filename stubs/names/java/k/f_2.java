package k;

/** Stand-in for an R8 outline helper (no library class): a(x, y) is the concatenation x + y. */
public final class f_2 {
    public static String a(String first, String second) {
        return first + second;
    }
}
