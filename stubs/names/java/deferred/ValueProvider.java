package deferred;

import com.google.firebase.inject.Provider;

/** Stand-in for com.google.firebase.inject.Provider: wraps the real provider; an AnalyticsConnector comes back as analytics.AnalyticsConnector. */
public final class ValueProvider {
    public final Provider<?> real;

    public ValueProvider(Provider<?> real) {
        this.real = real;
    }

    public Object get() {
        Object value = real.get();
        return value instanceof com.google.firebase.analytics.connector.AnalyticsConnector
                ? new analytics.AnalyticsConnector((com.google.firebase.analytics.connector.AnalyticsConnector) value) : value;
    }
}
