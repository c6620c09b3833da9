package jc;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy:
 * wraps the real proxy; b is its availableNativeComponent reference.
 */
public final class c_2 {
    public final CrashlyticsNativeComponentDeferredProxy real;
    public final Reference b;

    @SuppressWarnings("unchecked")
    public c_2(CrashlyticsNativeComponentDeferredProxy real) {
        this.real = real;
        try {
            Field field = CrashlyticsNativeComponentDeferredProxy.class.getDeclaredField("availableNativeComponent");
            field.setAccessible(true);
            this.b = new Reference((AtomicReference<CrashlyticsNativeComponent>) field.get(real));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The proxy's AtomicReference, set with stand-in components. */
    public static final class Reference {
        public final AtomicReference<CrashlyticsNativeComponent> real;

        public Reference(AtomicReference<CrashlyticsNativeComponent> real) {
            this.real = real;
        }

        public void set(a_2 component) {
            real.set(component == null ? null : component.real);
        }
    }
}
