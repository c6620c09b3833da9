/*
 * Handles the outcome of a captcha check on the phone-entry screen. On success it asks the view
 * model to request a code for the full phone number currently typed, passing the captcha token. On
 * error it shows a message and then dispatches Refresh. Any other result type is ignored, and Unit
 * is returned so the class can serve as a one-argument Kotlin function.
 */
package enterphone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import recaptcha.RecaptchaVerifier.VerifyResult;
import app.ui3.BaseViewModel;

public final class CaptchaResultHandler extends Lambda implements Function1 {
    public final EnterPhoneFragment fragment;

    public CaptchaResultHandler(EnterPhoneFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        VerifyResult resultCaptcha = (VerifyResult) p1;
        Intrinsics.checkNotNullParameter(resultCaptcha, "resultCaptcha");
        if (resultCaptcha instanceof VerifyResult.Success) {
            fragment.getViewModel()
                    .requestCode(
                            fragment.getBinding().phoneInput.getFullPhoneNumber(),
                            ((VerifyResult.Success) resultCaptcha).token
                    );
        } else if (resultCaptcha instanceof VerifyResult.Error) {
            BaseViewModel viewModel = fragment.getViewModel();
            String errorMessage = ((VerifyResult.Error) resultCaptcha).errorMessage;
            // A null error message falls back to the fixed prompt because the ErrorUiEvent
            // constructor rejects null. The event is sent before Refresh is dispatched.
            viewModel.sendUiEvent(new ErrorUiEvent(errorMessage == null ? "Please complete the captcha" : errorMessage));
            viewModel.dispatch(EnterPhoneViewModel.Action.Refresh.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
