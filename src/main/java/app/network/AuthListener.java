package app.network;

import app.host.ForceUpdateRef;

public interface AuthListener {
	/**
	 * Called with the ForceUpdateRef the implementation should keep.
	 */
	void onAuth(ForceUpdateRef forceUpdateCallback);

	/** Sets the callback, or clears it with null (HostViewModel). */
	default void setCallback(ForceUpdateRef forceUpdateCallback) {
		onAuth(forceUpdateCallback);
	}
}
