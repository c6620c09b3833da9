/*
 * Rebuilds each outgoing request so it carries the stored token as a Bearer Authorization header
 * and the device language as Accept-Language, then passes the rebuilt request on through the
 * chain.
 */
package app.di;

import java.util.Locale;

import app.resources.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import o.chappme.chapp.android.R;

public final class LanguageHeaderInterceptor implements un.r_2 {
    public final PreferenceStore sharedPreferencesManager;

    public LanguageHeaderInterceptor(PreferenceStore preferenceStore) {
        this.sharedPreferencesManager = preferenceStore;
    }

    @Override
    public final okhttp3.Response b(zn.f_2 chain) {
        PreferenceStore preferenceStore = sharedPreferencesManager;
        Intrinsics.checkNotNullParameter(preferenceStore, "$sharedPreferencesManager");
        un.w_2 request = chain.e;
        request.getClass();
        un.w_2.a_2 requestBuilder = new un.w_2.a_2(request);
        // When no token is stored this value is null, and the request goes out without an
        // Authorization header.
        String p = preferenceStore.getPreference(R.string.token);
        // Binary uploads are sent without the bearer token
        if (p != null && !Intrinsics.areEqual(String.valueOf(
                chain.e.d != null ? chain.e.d.b() : null), "application/octet-stream")) {
            requestBuilder.c("Authorization", "Bearer " + p);
        }
        // The language is read on every request, so a change of default locale, for example to
        // French giving "fr", applies from the next call.
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        requestBuilder.a("Accept-Language", language);
        return chain.c(requestBuilder.b());
    }
}
