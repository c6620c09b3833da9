/*
 * Converts a reCAPTCHA token response into VerifyResult.Success for the owner's resultListener.
 */
package recaptcha;

import kotlin.Unit;

import com.google.android.gms.safetynet.SafetyNetApi;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TokenHandler extends Lambda implements Function1 {
    public final RecaptchaVerifier owner;

    public TokenHandler(RecaptchaVerifier recaptchaVerifier) {
        super(1);
        this.owner = recaptchaVerifier;
    }

    @Override
    public final Object invoke(Object p1) {
        SafetyNetApi.RecaptchaTokenResponse p0 = (SafetyNetApi.RecaptchaTokenResponse) p1;
        String tokenResult = p0.getTokenResult();
        boolean hasToken = true;
        // Only a non-null, non-empty token is reported; a null or empty token returns without
        // notifying the listener, and no Error is produced for it either.
        if (tokenResult == null || tokenResult.length() <= 0) {
            hasToken = false;
        }
        if (hasToken && p0.getTokenResult() != null) {
            this.owner.resultListener.invoke(new RecaptchaVerifier.VerifyResult.Success(p0.getTokenResult()));
        }
        return Unit.INSTANCE;
    }
}
