package app.eventstore;

import android.database.Cursor;

import java.io.Closeable;

import transport.Event;
import transport.TransportContext;

/**
 * Extends Closeable, so whoever holds a store must close it. persist returns a PersistedEvent
 * carrying an id.
 */
public interface EventStore extends Closeable {
    int cleanUp();

    void deleteEvents(Iterable<PersistedEventData> iterable);

    long getNextCallTime(TransportContext transportContext);

    Iterable<TransportContext> getTransportContexts();

    boolean hasPendingEvents(TransportContext transportContext);

    Iterable<PersistedEventData> loadEvents(TransportContext transportContext);

    void recordFailure(Iterable<PersistedEventData> iterable);

    void recordNextCallTime(long nextCallTime, TransportContext transportContext);

    PersistedEvent persist(TransportContext transportContext, Event event);

    /**
     * SQLiteEventStore.Function: one step of the store's SQL code, run on the database or on a
     * cursor (CursorCallback, ExpiredEventDeleter).
     */
    interface SqlFunction {
        Object apply(Object input);
    }

    /** SQLiteEventStore.tryWithCursor: runs the step on the cursor, then closes it. */
    static Object readCursor(Cursor cursor, SqlFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The store's wall clock: a() is datatransport's WallTimeClock.getTime(). */
    WallClock clock = new WallClock();

    /** SQLiteEventStore.recordLogEventDropped: adds count dropped events of the log source. */
    void recordDropped(long count, z6.c_2.a_2 reason, String logSource);

    /** Stand-in for datatransport's Clock under its shrunken member name. */
    final class WallClock {
        private final com.google.android.datatransport.runtime.time.WallTimeClock real = new com.google.android.datatransport.runtime.time.WallTimeClock();

        public long a() {
            return real.getTime();
        }
    }
}
