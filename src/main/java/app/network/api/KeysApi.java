package app.network.api;

/**
 * The name under which the DI creates the keys API (KeyService).
 */
public interface KeysApi extends KeyService {
}
