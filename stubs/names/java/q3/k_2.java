package q3;

import com.facebook.appevents.AppEventsLoggerImpl;

/**
 * Stands for com.facebook.appevents.AppEventsLoggerImpl as its caller's inlined
 * getAnonymousAppDeviceGUID uses it: e is the anonymous device GUID (a() reads it) and c() is the
 * library's own static lock (private, so read by reflection).
 */
public final class k_2 {
    public static volatile String e;
    private static final Object STATIC_LOCK;

    static {
        try {
            java.lang.reflect.Field lock = AppEventsLoggerImpl.class.getDeclaredField("staticLock");
            lock.setAccessible(true);
            STATIC_LOCK = lock.get(null);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private k_2() {
    }

    public static String a() {
        return e;
    }

    public static Object c() {
        return STATIC_LOCK;
    }
}
