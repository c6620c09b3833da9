package app.events;

/** The events cache that SingletonProvider creates for the network module. */
public class EventsCache {
}
