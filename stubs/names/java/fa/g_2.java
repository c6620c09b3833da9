package fa;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.safetynet.SafetyNetApi;

import j9.a1_2;

/**
 * Stand-in for SafetyNet's internal verifyWithRecaptcha call (an obfuscated ApiMethodImpl): real is
 * the PendingResult the client's queue (j9.a1_2.b) gives it. SITE_KEY is the site key that the
 * caller checks before it makes the call; the shrunken build dropped it from the constructor.
 */
public final class g_2 {
    public static final String SITE_KEY = "YOUR_RECAPTCHA_SITE_KEY";

    public final a1_2 client;
    public PendingResult<SafetyNetApi.RecaptchaTokenResult> real;

    public g_2(a1_2 client) {
        this.client = client;
    }

    /** Hands the outcome on to listener, through PendingResultUtil.toTask with its converter. */
    public void b(l9.g0_2 listener) {
        PendingResultUtil.toTask(real, listener.converter).addOnCompleteListener(listener);
    }
}
