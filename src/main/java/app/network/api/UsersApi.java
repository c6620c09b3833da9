package app.network.api;

/**
 * The name under which the DI creates the users API (UserService).
 */
public interface UsersApi extends UserService {
}
