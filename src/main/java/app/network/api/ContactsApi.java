package app.network.api;

/**
 * The name under which the DI creates the contacts API (ContactService).
 */
public interface ContactsApi extends ContactService {
}
