/*
 * Event parcels these by name and EventActionSender sends them lowercased.
 */
package app.event;

public enum JoinEventStatus {
    GO,
    UNSET,
    PENDING
}
