package app.network;

import app.host.SessionExpiredRef;

public interface ErrorListener {
	/**
	 * UnauthorizedInterceptor stores the given reference as its unauthorized callback.
	 */
	void onError(SessionExpiredRef unauthorizedCallback);

	/** Sets the callback, or clears it with null (HostViewModel). */
	default void setCallback(SessionExpiredRef unauthorizedCallback) {
		onError(unauthorizedCallback);
	}
}
