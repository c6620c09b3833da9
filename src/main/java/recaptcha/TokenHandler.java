package recaptcha;

import jf.r_2;

import pa.e_2;

import function.l_2;

import util.k_2;

/**
 * Emits Success only for a non-null, non-empty token. Empty or null tokens end silently with no
 * callback.
 */
public final class TokenHandler extends k_2 implements l_2 {
    public final RecaptchaVerifier owner;

    public TokenHandler(RecaptchaVerifier recaptchaVerifier) {
        super(1);
        this.owner = recaptchaVerifier;
    }

    @Override
    public final Object c(Object p1) {
        pa.d_2 p0 = (pa.d_2) p1;
        String tokenResult = ((e_2) p0.u).e();
        boolean hasToken = true;
        if (tokenResult == null || tokenResult.length() <= 0) {
            hasToken = false;
        }
        // The token is read again from the response for this check and again for the Success
        // value.
        if (hasToken && ((e_2) p0.u).e() != null) {
            this.owner.resultListener.c(new RecaptchaVerifier.VerifyResult.Success(((e_2) p0.u).e()));
        }
        return r_2.a;
    }
}
