package time;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

/** Stands for okhttp3.internal.Util.checkDuration, as OkHttpClient.Builder's timeouts use it. */
public final class DurationUtils {
    private DurationUtils() {
    }

    /** checkDuration("timeout", duration, unit): the duration in milliseconds. */
    public static int toMillis(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }
}
