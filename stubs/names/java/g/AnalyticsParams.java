package g;

import android.os.Bundle;

/**
 * Stand-in for com.google.firebase.analytics.ktx.ParametersBuilder (not on the class path): the
 * parameters' Bundle. The int is the shrinker's merged-class id and picks nothing.
 */
public final class AnalyticsParams {
    public final Object bundle = new Bundle();

    public AnalyticsParams(int kind) {
    }

    /** param(String, String) */
    public void put(String key, String value) {
        ((Bundle) bundle).putString(key, value);
    }
}
