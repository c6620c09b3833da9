package app.network.api;

/**
 * The name under which the DI creates the accounts API (AccountService).
 */
public interface AccountsApi extends AccountService {
}
