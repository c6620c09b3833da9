package trace;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

/**
 * Stand-in for Crashlytics' StackTraceTrimmingStrategy under the shrunk build's name: trim is
 * getTrimmedStackTrace, so Crashlytics can call the app's trimmers.
 */
public interface Trimmer extends StackTraceTrimmingStrategy {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);

    @Override
    default StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace) {
        return trim(stackTrace);
    }
}
