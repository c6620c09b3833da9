package com.google.firebase.analytics.shrunk;

import android.os.Bundle;

/**
 * Stands for com.google.firebase.analytics.FirebaseAnalytics under the shrunken member name its
 * callers use (Firebase Analytics): a(params, name) is logEvent(name, params). The real class is
 * final, so it is wrapped.
 */
public final class FirebaseAnalytics {
    public final com.google.firebase.analytics.FirebaseAnalytics analytics;

    public FirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    public final void a(Bundle params, String name) {
        analytics.logEvent(name, params);
    }
}
