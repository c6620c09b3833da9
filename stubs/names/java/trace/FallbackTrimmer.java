package trace;

import com.google.firebase.crashlytics.internal.stacktrace.MiddleOutStrategy;

/**
 * Stand-in for Crashlytics' MiddleOutStrategy as the shrunk build builds it: with the trace size
 * of 1024 that StackTraceTrimmer keeps; trim is getTrimmedStackTrace.
 */
public class FallbackTrimmer extends MiddleOutStrategy implements Trimmer {
    public FallbackTrimmer() {
        super(1024);
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        return super.getTrimmedStackTrace(stackTrace);
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace) {
        return super.getTrimmedStackTrace(stackTrace);
    }
}
