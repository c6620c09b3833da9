/*
 * Inspects each response after the rest of the chain runs; only status 401 is examined. The body
 * is peeked, decoded as ApiErrorResponse with the tokenStore Json, and a first error code of 3
 * sets a flag. A DispatchRunnable carrying this interceptor and the flag is posted to the main
 * looper on every 401. When the flag is set, the call then fails with NetworkException.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import app.error.NetworkException;
import app.host.SessionExpiredRef;

import okhttp3.Interceptor.Chain;

import kotlin.collections.CollectionsKt;

import dispatch.DispatchRunnable;

import function.UnaryFunction;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlinx.serialization.json.Json;
import kotlin.Unit;

import o.chappme.chapp.android.data.error.model.ApiError;
import o.chappme.chapp.android.data.error.model.ApiErrorResponse;

// On HTTP 401, notifies the callback on the main thread and fails the call when the first API error has code 3.
public final class UnauthorizedInterceptor implements Interceptor, ErrorListenerImpl {

	// Public fields

	public final okhttp3.Dispatcher client;
	public final Json tokenStore;

	/**
	 * Assigned only by onError.
	 */
	public kotlin.jvm.functions.Function1<? super Boolean, Unit> unauthorizedCallback;

	// Constructors

	public UnauthorizedInterceptor(okhttp3.Dispatcher client, Json tokenStore) {
		this.client = client;
		this.tokenStore = tokenStore;
	}

	@SuppressWarnings("DataFlowIssue")
	@Override
	public final Response intercept(Chain chain) {
		try {
			final Response response = chain.proceed(chain.request());
			if (response.code() == 401) {

				// peekBody copies the whole body without consuming it, so the returned response
				// stays readable for the caller.
				ResponseBody body = response.body() != null ? response.peekBody(Long.MAX_VALUE) : null;
				String bodyString;
				ApiErrorResponse errorResponse;
				try {
					// kotlinx.serialization's SerializationException extends
					// IllegalArgumentException, so a body that isn't this JSON shape yields null
					// instead of failing the call.
					errorResponse = (body != null && (bodyString = body.string()) != null)
							? tokenStore.decodeFromString(ApiErrorResponse.Companion.serializer(), bodyString)
							: null;
				} catch (IllegalArgumentException notErrorShape) {
					errorResponse = null;
				}

				// {"errors":[{"code":3}]} sets the flag. A null or empty errors list, or any other
				// first code such as 5, leaves it false, and the 401 response is returned as
				// usual.
				boolean needClearSession = false;
				if (errorResponse != null) {
					List<ApiError> errorList = errorResponse.errors;
					if (errorList != null) {
						ApiError firstLevelError = CollectionsKt.firstOrNull(errorList);
						if (firstLevelError != null) {
							Integer code = firstLevelError.code;
							if ((code != null) && (code == 3)) {
								needClearSession = true;
							}
						}
					}
				}

				// Push the unauthorized event to the main thread.
				final boolean finalNeedClearSession = needClearSession;
				// Posted before the throw, so the main thread is notified in both cases; a new
				// Handler is created for each 401.
				new Handler(Looper.getMainLooper()).post(new DispatchRunnable(1, this, finalNeedClearSession));

				if (needClearSession) {
					// The caller sees this exception instead of the 401 response.
					throw new NetworkException();
				}
			}
			return response;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Internal methods

	@Override
	public final void onError(SessionExpiredRef error) {
		// Passing null clears the callback.
		unauthorizedCallback = error;
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
