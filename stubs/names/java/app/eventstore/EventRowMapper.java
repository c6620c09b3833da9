package app.eventstore;

import java.lang.reflect.Constructor;

import schema.RowSchema;

/**
 * Stand-in for datatransport's com.google.android.datatransport.runtime.scheduling.persistence
 * .SQLiteEventStore, as the app's R8-merged copy of its metadata-loading lambda names it:
 * RowHandler is its package-private Function (apply), schema the static read before the cursor
 * loop, EventRow its private Metadata(key, value), built by reflection and kept as real.
 */
public final class EventRowMapper {
    private static final String STORE = "com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore";

    public static RowSchema schema;

    private EventRowMapper() {
    }

    public interface RowHandler {
        Object apply(Object obj);
    }

    public static final class EventRow {
        public final String key;
        public final String value;
        public final Object real;

        public EventRow(String key, String value) {
            this.key = key;
            this.value = value;
            try {
                Constructor<?> constructor = Class.forName(STORE + "$Metadata").getDeclaredConstructor(String.class, String.class);
                constructor.setAccessible(true);
                this.real = constructor.newInstance(key, value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
