package j$.util;

import java.util.TimeZone;

/** Stand-in for the desugared-library class j$.util.DesugarTimeZone: TimeZone.getTimeZone. */
public final class DesugarTimeZone {
    public static TimeZone getTimeZone(String id) {
        return TimeZone.getTimeZone(id);
    }
}
