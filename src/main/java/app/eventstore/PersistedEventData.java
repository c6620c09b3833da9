/*
 * Abstract read-only view of a stored event: its id, transport context and event.
 */
package app.eventstore;

import transport.Event;
import transport.TransportContext;

public abstract class PersistedEventData {
    public abstract Event getEvent();

    public abstract long getId();

    public abstract TransportContext getTransportContext();
}
