package analytics;

/** Stand-in for com.google.firebase.analytics.connector.AnalyticsConnector: wraps the real connector. */
public final class AnalyticsConnector {
    public final com.google.firebase.analytics.connector.AnalyticsConnector real;

    public AnalyticsConnector(com.google.firebase.analytics.connector.AnalyticsConnector real) {
        this.real = real;
    }

    /** registerAnalyticsConnectorListener(String, AnalyticsConnectorListener); null when the origin is taken. */
    public AnalyticsListenerHandle registerListener(String origin, analyticsbridge.AnalyticsListener listener) {
        com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorHandle handle =
                real.registerAnalyticsConnectorListener(origin, listener);
        return handle == null ? null : new AnalyticsListenerHandle(handle);
    }
}
