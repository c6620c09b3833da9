package app.network;

import app.host.SessionExpiredRef;

public interface ErrorListener {
	/**
	 * UnauthorizedInterceptor stores the given reference as its unauthorized callback.
	 */
	void onError(SessionExpiredRef unauthorizedCallback);
}
