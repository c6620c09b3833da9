package app.network.api;

/**
 * The places API (LocationService) under the name that the DI types its provider with; the DI
 * creates it as ServiceApi.
 */
public interface PlaceService extends LocationService {
}
