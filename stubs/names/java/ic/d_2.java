package ic;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.reflect.Field;

/** Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics: wraps it; a is its core. */
public final class d_2 {
    public final FirebaseCrashlytics real;
    public final mc.x_2 a;

    public d_2(FirebaseCrashlytics real) {
        this.real = real;
        try {
            Field core = FirebaseCrashlytics.class.getDeclaredField("core");
            core.setAccessible(true);
            this.a = new mc.x_2(core.get(real));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
