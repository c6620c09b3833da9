package app.network;

/** The session-expiry listener as the host's view model factory takes it: UnauthorizedInterceptor. */
public interface ErrorListenerImpl extends ErrorListener {
}
