package app.eventstore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for datatransport's com.google.android.datatransport.runtime.scheduling.persistence
 * .EventStoreConfig (package-private there) under the shrunken name the app's copy of
 * SQLiteEventStore reads: a is its DEFAULT, read from the library by reflection; b that default's
 * maxStorageSizeInBytes; e() getMaxStorageSizeInBytes(), d() getMaxBlobByteSizePerRow().
 */
public final class e_2 {
    private static final String REAL = "com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig";

    public static final e_2 a = new e_2(realDefault());

    public final Object real;
    public final long b;
    private final int maxBlobByteSizePerRow;

    private e_2(Object real) {
        this.real = real;
        this.b = (Long) call(real, "getMaxStorageSizeInBytes");
        this.maxBlobByteSizePerRow = (Integer) call(real, "getMaxBlobByteSizePerRow");
    }

    /** getMaxBlobByteSizePerRow() */
    public int d() {
        return maxBlobByteSizePerRow;
    }

    /** getMaxStorageSizeInBytes() */
    public long e() {
        return b;
    }

    private static Object realDefault() {
        try {
            Field field = Class.forName(REAL).getDeclaredField("DEFAULT");
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(Object config, String name) {
        try {
            Method method = Class.forName(REAL).getDeclaredMethod(name);
            method.setAccessible(true);
            return method.invoke(config);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
