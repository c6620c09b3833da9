package j9;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.safetynet.SafetyNet;

/**
 * Stand-in for the internal client of a com.google.android.gms.common.api.GoogleApi
 * (asGoogleApiClient()): wraps the real GoogleApiClient. u is the client's call queue, this one;
 * b(int, call) starts the SafetyNet reCAPTCHA call on the client.
 */
public final class a1_2 {
    public final GoogleApiClient real;
    public final a1_2 u = this;

    public a1_2(GoogleApiClient real) {
        this.real = real;
    }

    public a1_2(GoogleApi<?> api) {
        this(api.asGoogleApiClient());
    }

    /** Starts call: SafetyNetApi.verifyWithRecaptcha(client, site key); the int is the call's queue kind. */
    public void b(int kind, fa.g_2 call) {
        call.real = SafetyNet.SafetyNetApi.verifyWithRecaptcha(real, fa.g_2.SITE_KEY);
    }
}
