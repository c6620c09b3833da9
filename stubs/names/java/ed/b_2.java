package ed;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.inject.Provider;

/** Stand-in for com.google.firebase.inject.Provider: wraps the real provider; a native component comes back as jc.a_2. */
public final class b_2 {
    public final Provider<?> real;

    public b_2(Provider<?> real) {
        this.real = real;
    }

    public Object get() {
        Object value = real.get();
        return value instanceof CrashlyticsNativeComponent ? new jc.a_2((CrashlyticsNativeComponent) value) : value;
    }
}
