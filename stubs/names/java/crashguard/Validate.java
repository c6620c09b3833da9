package crashguard;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * Stands for com.facebook.internal.instrument.crashshield.CrashShieldHandler;
 * handleThrowable takes the object first, as its caller passes it.
 */
public final class Validate {
    private Validate() {
    }

    public static boolean isObjectCrashing(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void handleThrowable(Object o, Throwable e) {
        CrashShieldHandler.handleThrowable(e, o);
    }
}
