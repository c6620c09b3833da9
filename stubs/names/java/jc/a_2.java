package jc;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;

/** Stand-in for com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent: wraps the real component. */
public final class a_2 {
    public final CrashlyticsNativeComponent real;

    public a_2(CrashlyticsNativeComponent real) {
        this.real = real;
    }
}
