/*
 * Immutable record of an event stored under a numeric id together with its transport context. The
 * constructor rejects a null context or event with NullPointerException; the id is not checked.
 * Equality and hashing cover all three fields and accept any PersistedEventData.
 */
package app.eventstore;

import java.util.Objects;

import transport.Event;
import transport.TransportContext;
import text.StringUtils;

public final class PersistedEvent extends PersistedEventData {
    public final Event event;
    public final long id;
    public final TransportContext transportContext;

    public PersistedEvent(long id, TransportContext transportContext, Event event) {
        this.id = id;
        Objects.requireNonNull(transportContext, "Null transportContext");
        this.transportContext = transportContext;
        Objects.requireNonNull(event, "Null event");
        this.event = event;
    }

    @Override // app.eventstore.PersistedEventData
    public Event getEvent() {
        return this.event;
    }

    @Override // app.eventstore.PersistedEventData
    public long getId() {
        return this.id;
    }

    @Override // app.eventstore.PersistedEventData
    public TransportContext getTransportContext() {
        return this.transportContext;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils.builder("PersistedEvent{id=");
        builder.append(this.id);
        builder.append(", transportContext=");
        builder.append(this.transportContext);
        builder.append(", event=");
        builder.append(this.event);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Equal to any PersistedEventData with the same id, context and event, compared through its
     * getters.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PersistedEventData)) {
            return false;
        }
        PersistedEventData persistedEventData = (PersistedEventData) obj;
        return this.id == persistedEventData.getId() && this.transportContext.equals(persistedEventData.getTransportContext()) && this.event.equals(persistedEventData.getEvent());
    }

    /**
     * The id's high and low halves are XORed, then the context and event hashes are mixed in with
     * the multiplier 1000003, consistent with equals.
     */
    @Override
    public int hashCode() {
        long id = this.id;
        return ((((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }
}
