package analytics;

import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorHandle;

/** Stand-in for com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorHandle: wraps the real handle. */
public final class AnalyticsListenerHandle {
    public final AnalyticsConnectorHandle real;

    public AnalyticsListenerHandle(AnalyticsConnectorHandle real) {
        this.real = real;
    }
}
