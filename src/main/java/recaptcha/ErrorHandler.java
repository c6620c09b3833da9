/*
 * Failure listener for the reCAPTCHA task started by RecaptchaVerifier; it turns the exception's
 * message into a VerifyResult.Error for the owner's resultListener.
 */
package recaptcha;

import com.google.android.gms.tasks.OnFailureListener;

import util.j_2;

public final class ErrorHandler implements OnFailureListener {
    public final RecaptchaVerifier owner;

    public ErrorHandler(RecaptchaVerifier recaptchaVerifier) {
        this.owner = recaptchaVerifier;
    }

    @Override
    public final void onFailure(Exception exc) {
        RecaptchaVerifier recaptchaVerifier = this.owner;
        j_2.f(recaptchaVerifier, "this$0");
        // The listener is read when the failure arrives, so the result reaches whatever listener
        // is set at that moment; the message may be null, which Error accepts.
        recaptchaVerifier.resultListener.invoke(new RecaptchaVerifier.VerifyResult.Error(exc.getMessage()));
    }
}
