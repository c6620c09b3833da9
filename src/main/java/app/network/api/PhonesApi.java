package app.network.api;

/**
 * The name under which the DI creates the phone sign-in API (PhoneService).
 */
public interface PhonesApi extends PhoneService {
}
