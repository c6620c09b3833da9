package app.session;

import app.network.AuthListener;

/** The force-update listener as the host's view model factory takes it: ErrorReporter. */
public interface AuthListenerImpl extends AuthListener {
}
