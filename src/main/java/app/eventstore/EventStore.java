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

    /** SQLiteEventStore.getDb: the store's open database. */
    android.database.sqlite.SQLiteDatabase getDatabase();

    /** SQLiteEventStore's config: the limits EventStoreModule gives it, the library's DEFAULT. */
    e_2 config = e_2.a;

    /** SQLiteEventStore's packageName: the app namespace its client metrics carry. */
    javax.inject.Provider<String> counter = () -> o.chappme.chapp.android.BuildConfig.APPLICATION_ID;

    /**
     * SQLiteEventStore.getTransportContextId: the row id of the context with this backend,
     * priority and extras (Base64, as persist stores them), or null when there is none.
     */
    static Long findTransportContextId(android.database.sqlite.SQLiteDatabase database, v6.s_2 transportContext) {
        String priority = String.valueOf(g7.a_2.a(transportContext.d()));
        Cursor cursor = transportContext.c() == null
                ? database.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND extras IS NULL", new String[]{transportContext.b(), priority})
                : database.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND extras = ?", new String[]{transportContext.b(), priority, android.util.Base64.encodeToString(transportContext.c(), 0)});
        return (Long) readCursor(cursor, input -> ((Cursor) input).moveToNext() ? ((Cursor) input).getLong(0) : null);
    }

    /** Stand-in for datatransport's Clock under its shrunken member name. */
    final class WallClock {
        private final com.google.android.datatransport.runtime.time.WallTimeClock real = new com.google.android.datatransport.runtime.time.WallTimeClock();

        public long a() {
            return real.getTime();
        }
    }
}
