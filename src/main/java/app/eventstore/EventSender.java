/*
 * Interface for sending with a count, callback and source label, flushing, and backend lookup.
 */
package app.eventstore;

import backend.Backend;
import backend.Delivery;

public interface EventSender {
    void flush();

    Backend getConfig();

    void send(long count, Delivery.Callback callback, String source);
}
