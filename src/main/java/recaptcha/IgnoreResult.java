/*
 * No-op listener for VerifyResult, installed as RecaptchaVerifier's default so that results are
 * dropped until a caller assigns its own listener.
 */
package recaptcha;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class IgnoreResult extends Lambda implements Function1 {
    public static final IgnoreResult instance = new IgnoreResult();

    public IgnoreResult() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        RecaptchaVerifier.VerifyResult it = (RecaptchaVerifier.VerifyResult) p1;
        j_2.f(it, "it");
        return Unit.INSTANCE;
    }
}
