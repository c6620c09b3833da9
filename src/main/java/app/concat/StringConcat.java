package app.concat;

/**
 * The shrunken build's shared form of a data class's toString: prefix, the value, suffix.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concatWithList(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
