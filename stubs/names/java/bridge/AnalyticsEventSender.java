package bridge;

import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;

import analytics.AnalyticsConnector;

/**
 * Stand-in for com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger:
 * wraps a new logger on the connector. The int is the shrunken build's class id.
 */
public final class AnalyticsEventSender {
    public final CrashlyticsOriginAnalyticsEventLogger real;

    public AnalyticsEventSender(int classId, AnalyticsConnector connector) {
        this.real = new CrashlyticsOriginAnalyticsEventLogger(connector.real);
    }
}
