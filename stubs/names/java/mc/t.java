package mc;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsController: d is its background worker. */
public final class t {
    public final Object real;
    public final f_2 d;

    public t(Object real) {
        this.real = real;
        this.d = new f_2(field(real, "backgroundWorker"));
    }

    /** Calls the controller's own (package-private) method. */
    void call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = real.getClass().getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(real, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads a private field of a Crashlytics object. */
    static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
