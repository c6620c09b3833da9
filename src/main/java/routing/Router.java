package routing;

/**
 * Host of the router callback type that app.eventstore.CallbackAdapter implements. The shrinker
 * removed its members, as nothing calls the callback under this type.
 */
public final class Router {
    private Router() {
    }

    public interface Callback {
    }
}
