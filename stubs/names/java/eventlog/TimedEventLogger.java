package eventlog;

import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;

import java.util.concurrent.TimeUnit;

import bridge.AnalyticsEventSender;

/**
 * Stand-in for com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger:
 * wraps a new logger. The caller passes no timeout; Crashlytics waits 500 units for the event.
 */
public final class TimedEventLogger {
    public static final int TIMEOUT = 500;

    public final BlockingAnalyticsEventLogger real;

    public TimedEventLogger(AnalyticsEventSender sender, TimeUnit unit) {
        this.real = new BlockingAnalyticsEventLogger(sender.real, TIMEOUT, unit);
    }
}
