/*
 * Rebuilds each outgoing request with the same url, method, body and tags, and passes the new
 * request on through chain.c. Before that, the copied header builder's a() receives "User-Agent"
 * with a formatted text. The text is built from a fixed label, a version string, the Android
 * release, the device model, brand and device, and the default locale's language.
 */
package app.di;

import android.os.Build;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserAgentInterceptor implements un.r_2 {
	@Override
	public final okhttp3.Response b(zn.f_2 chain) {
		un.w_2 request = chain.e;
		request.getClass();
		new LinkedHashMap<>();
		un.q url = request.a;
		String method = request.b;
		un.z_2 body = request.d;
		Map tags;
		if (request.e.isEmpty()) {
			tags = new LinkedHashMap<>();
		} else {
			tags = MapsKt.toMutableMap(request.e);
		}
		un.p_2.a_2 headers = request.c.e();
		// For example, with release 14, model M1, brand B, device d1 and language en, the text
		// ends in (Android 14; M1; B d1; en).
		String userAgent = String.format(Locale.getDefault(), "%s/%s (Android %s; %s; %s %s; %s)",
				Arrays.copyOf(new Object[]{"Chapp", "2.0.11-release", Build.VERSION.RELEASE, Build.MODEL, Build.BRAND,
				Build.DEVICE, Locale.getDefault().getLanguage()}, 7));
		vf.j_2.e(userAgent, "format(locale, format, *args)");
		headers.a("User-Agent", userAgent);

		// A null url aborts with IllegalStateException before the request is rebuilt.
		if (url == null) {
			throw new IllegalStateException("url == null".toString());
		}
		un.p_2 headers2 = headers.c();
		byte[] emptyBytes = vn.b_2.a;
		Map tags3;
		// Non-empty tags are copied into an unmodifiable map, so later changes to tags do not
		// reach the new request.
		if (tags.isEmpty()) {
			tags3 = kf.t.t;
		} else {
			tags3 = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
			vf.j_2.e(tags3, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
		}
		return chain.c(new un.w_2(url, method, headers2, body, tags3));
	}
}
