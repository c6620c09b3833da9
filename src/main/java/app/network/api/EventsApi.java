package app.network.api;

/**
 * The name under which the DI creates the events API (EventService).
 */
public interface EventsApi extends EventService {
}
