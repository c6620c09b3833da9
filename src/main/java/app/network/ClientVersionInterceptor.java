/*
 * An OkHttp interceptor that rebuilds each outgoing request with two headers and passes it down
 * the chain. A failed package lookup escapes unchecked.
 */
package app.network;

import android.content.Context;
import android.os.Build;

import okhttp3.Interceptor.Chain;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Adds the app version code and the platform headers to every request.
public final class ClientVersionInterceptor implements Interceptor {

	// Public fields

	public final Context context;

	// Constructors

	public ClientVersionInterceptor(Context context) {
		this.context = context;
	}

	@SuppressWarnings("deprecation")
	@Override
	public final Response intercept(Chain chain) {
		try {
			Request.Builder requestBuilder = chain.request().newBuilder();
			// API 28 and up read getLongVersionCode; older releases use the deprecated int
			// versionCode, hence the suppression. header() replaces any value already present.
			requestBuilder.header("X-Client-Version",
					Build.VERSION.SDK_INT >= 28
					? String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode())
					: String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode));
			requestBuilder.header("X-Platform", "android");
			Request proceedRequest = requestBuilder.build();
			return chain.proceed(proceedRequest);
		} catch (Throwable thrown) {
			// Checked errors such as the package lookup's NameNotFoundException propagate
			// unchanged instead of being wrapped.
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
