package app.text;

/**
 * Stands for kotlin.text.StringsKt (Kotlin standard library) under the name its callers use:
 * trim(text) is the text without leading and trailing whitespace.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
