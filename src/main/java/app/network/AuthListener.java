package app.network;

import app.host.ForceUpdateRef;

public interface AuthListener {
	/**
	 * Called with the ForceUpdateRef the implementation should keep.
	 */
	void onAuth(ForceUpdateRef forceUpdateCallback);
}
