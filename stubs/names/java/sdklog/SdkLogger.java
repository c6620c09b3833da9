package sdklog;

import com.google.firebase.crashlytics.internal.Logger;

/** Stand-in for com.google.firebase.crashlytics.internal.Logger: wraps the real logger; DEFAULT is Logger.getLogger(). */
public final class SdkLogger {
    public static final SdkLogger DEFAULT = new SdkLogger(Logger.getLogger());

    public final Logger real;

    public SdkLogger(Logger real) {
        this.real = real;
    }

    /** d(String) */
    public void debug(String message) {
        real.d(message);
    }

    /** w(String, Throwable) */
    public void warn(String message, Throwable error) {
        real.w(message, error);
    }
}
