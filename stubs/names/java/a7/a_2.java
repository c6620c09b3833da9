package a7;

import com.google.android.datatransport.runtime.logging.Logging;

/** Stand-in for com.google.android.datatransport.runtime.logging.Logging. */
public final class a_2 {
    private a_2() {
    }

    /** Logging.d(tag, message, arg), the argument first as the callers give it. */
    public static void a(Object arg, String tag, String message) {
        Logging.d(tag, message, arg);
    }
}
