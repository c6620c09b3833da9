package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Stand-in for com.google.firebase.analytics.ktx.AnalyticsKt: the shared FirebaseAnalytics that
 * its Firebase.analytics keeps, and the lock it is created under. The fields are private there,
 * so the callers' cache is this one.
 */
public final class AnalyticsHolder {
    public static volatile FirebaseAnalytics instance;
    public static final Object lock = new Object();

    private AnalyticsHolder() {
    }
}
