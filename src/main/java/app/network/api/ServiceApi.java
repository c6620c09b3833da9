package app.network.api;

/**
 * The name under which the DI creates the places API (PlaceService).
 */
public interface ServiceApi extends PlaceService {
}
