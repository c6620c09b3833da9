package g6;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * Stands for com.facebook.internal.instrument.crashshield.CrashShieldHandler: b is
 * isObjectCrashing, a is handleThrowable with its arguments in the shrunken order.
 */
public final class a_2 {
    private a_2() {
    }

    public static boolean b(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void a(Object o, Throwable e) {
        CrashShieldHandler.handleThrowable(e, o);
    }
}
