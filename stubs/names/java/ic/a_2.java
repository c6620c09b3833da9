package ic;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;

/** Stand-in for com.google.firebase.crashlytics.AnalyticsDeferredProxy: wraps it; a is its event logger. */
public final class a_2 {
    public final AnalyticsDeferredProxy real;
    public final kc.a_2 a;

    public a_2(AnalyticsDeferredProxy real) {
        this.real = real;
        this.a = kc.a_2.of(real.getAnalyticsEventLogger());
    }
}
