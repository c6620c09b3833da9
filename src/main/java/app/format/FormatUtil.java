package app.format;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class FormatUtil {
    /**
     * Formats a time value given in the specified time unit using the specified format.
     * @param unit  the time unit
     * @param value the time value in the given unit
     * @param format time format
     * @return formatted string representation of the time value
     */
    public static String formatMillis(TimeUnit unit, long value, SimpleDateFormat format) {
        // The value is converted to milliseconds first, for example 90 SECONDS becomes 90000.
        // toMillis saturates at the long limits instead of overflowing.
        return format.format(Long.valueOf(unit.toMillis(value)));
    }

    public static String formatString(Object[] args, int count, String format, String message) {
        // Only the first count arguments are used. A count above args.length pads with nulls, and
        // a negative count throws.
        String formatted = String.format(format, Arrays.copyOf(args, count));
        return formatted;
    }

    public static StringBuilder formatOffset(String prefix, long value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    // The same builder as formatOffset, under the name the entities' toString calls.
    public static StringBuilder newBuilder(String prefix, long value, String suffix) {
        return formatOffset(prefix, value, suffix);
    }

    public static StringBuilder formatTimestamps(String prefix, long value, String middle, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(middle).append(suffix);
    }

    /**
     * Puts are done in order, so a repeated key keeps the later value.
     */
    public static void putEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey,
            int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        map.put(thirdKey, thirdValue);
        map.put(fourthKey, fourthValue);
    }


    // The builders under the names the entities' toString calls.
    public static StringBuilder concatWithLong3(String prefix, long value, String suffix) {
        return formatOffset(prefix, value, suffix);
    }

    public static StringBuilder concatWithLong4(String prefix, long value, String middle, Object suffix) {
        return formatTimestamps(prefix, value, middle, String.valueOf(suffix));
    }

    public static StringBuilder concatWithLongAndString(String prefix, long value, String middle, Object suffix) {
        return concatWithLong4(prefix, value, middle, suffix);
    }

    public static StringBuilder startBuilder(String prefix, long value, String middle, Object suffix) {
        return concatWithLong4(prefix, value, middle, suffix);
    }

    public static String format(Object[] args, int count, String format, String message) {
        return formatString(args, count, format, message);
    }
}
