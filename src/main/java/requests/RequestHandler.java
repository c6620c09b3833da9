package requests;

/**
 * Host of the permission-result listener type that app.eventstore.CallbackAdapter implements.
 * The shrinker removed its members, as nothing calls the listener under this type.
 */
public final class RequestHandler {
    private RequestHandler() {
    }

    public interface PermissionsListener {
    }
}
