package app.eventstore;

import java.lang.reflect.Field;

/**
 * Stand-in for datatransport's com.google.android.datatransport.runtime.scheduling.persistence
 * .SchemaManager (package-private there), as EventStoreModule's database-name factory
 * (ApplicationNameProvider) reads it: applicationName is its DB_NAME, read from the library.
 */
public final class EventLiveData {
    public static final String applicationName = dbName();

    private EventLiveData() {
    }

    private static String dbName() {
        try {
            Field field = Class.forName("com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager").getDeclaredField("DB_NAME");
            field.setAccessible(true);
            return (String) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
