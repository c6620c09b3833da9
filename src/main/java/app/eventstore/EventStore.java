package app.eventstore;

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
}
