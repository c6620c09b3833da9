package recaptcha;

import jf.r_2;

import function.l_2;

import util.j_2;
import util.k_2;

/**
 * Shared no-op listener and RecaptchaVerifier's default. It accepts any VerifyResult and discards
 * it.
 */
public final class IgnoreResult extends k_2 implements l_2 {
    public static final IgnoreResult instance = new IgnoreResult();

    public IgnoreResult() {
        super(1);
    }

    @Override
    public final Object c(Object p1) {
        RecaptchaVerifier.VerifyResult it = (RecaptchaVerifier.VerifyResult) p1;
        j_2.f(it, "it");
        return r_2.a;
    }
}
