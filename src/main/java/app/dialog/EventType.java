/*
 * Enumerates the event types; the type dialog uses NOTHING before any choice.
 */
package app.dialog;

public enum EventType {
    OFFLINE, ONLINE, BOTH, NOTHING
}
