package text;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Call shapes of kotlin.text that Java cannot call as they stand: the shrinker's string
 * concatenation outlines and Kotlin's $default bridges (bit set in mask = argument defaulted).
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String format(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third, Object fourth, Object fifth) {
        return String.valueOf(first) + second + third + fourth + fifth;
    }

    /** A new StringBuilder holding the parts in order. */
    public static StringBuilder builder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Appends the parts to builder in order. */
    public static StringBuilder append(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Appends the parts to builder and returns its text. */
    public static String finish(StringBuilder builder, Object... parts) {
        return append(builder, parts).toString();
    }

    /** One step of a generated hashCode: (hash + value.hashCode()) * multiplier. */
    public static int hash(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** split(delimiters) with ignoreCase = false and limit = 0 (mask 6). */
    public static List<String> split(CharSequence value, String[] delimiters, int ignoreCase, int mask) {
        return StringsKt.split(value, delimiters, false, 0);
    }

    /** indexOf(char) with startIndex = 0 and ignoreCase = false (mask 6). */
    public static int indexOf(CharSequence value, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(value, c, 0, false);
    }

    /** lastIndexOf(string) with startIndex = lastIndex and ignoreCase = false (mask 6). */
    public static int lastIndexOf(CharSequence value, String string, int mask) {
        return StringsKt.lastIndexOf(value, string, StringsKt.getLastIndex(value), false);
    }

    /** replace(old, new) with ignoreCase = false. */
    public static String replace(String value, String oldValue, String newValue) {
        return StringsKt.replace(value, oldValue, newValue, false);
    }

    /** value.startsWith(prefix, startIndex, ignoreCase), arguments in the callers' order. */
    public static boolean startsWithAt(int startIndex, String value, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(value, prefix, startIndex, ignoreCase);
    }
}
