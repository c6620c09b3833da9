package kc;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

/**
 * Stand-in for com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger: the
 * callers' h(Bundle) takes the parameters alone, so the event's name rides in the bundle under
 * NAME_KEY.
 */
public interface a_2 extends AnalyticsEventLogger {
    String NAME_KEY = "kc.a_2.name";

    void h(Bundle params);

    @Override
    default void logEvent(String name, Bundle params) {
        Bundle bundle = params == null ? new Bundle() : new Bundle(params);
        bundle.putString(NAME_KEY, name);
        h(bundle);
    }

    /** A stand-in for a real logger: h hands the bundle on to logEvent with its name. */
    static a_2 of(AnalyticsEventLogger logger) {
        return params -> {
            Bundle bundle = new Bundle(params);
            String name = bundle.getString(NAME_KEY);
            bundle.remove(NAME_KEY);
            logger.logEvent(name, bundle);
        };
    }
}
