package util;

import com.google.android.exoplayer2.util.Log;

/** Stand-in for com.google.android.exoplayer2.util.Log. */
public final class Logger {
    private Logger() {
    }

    /** Log.w(String, String) */
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
