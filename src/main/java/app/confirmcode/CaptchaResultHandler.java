/*
 * Receives a captcha verification result for the confirm-code screen. On success it asks the
 * screen's view model to resend the code with the captcha token. On an error it shows a message
 * and ends the loading state, and any other result is ignored.
 */
package app.confirmcode;

import app.ui3.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import recaptcha.RecaptchaVerifier;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;

public final class CaptchaResultHandler
  extends Lambda
  implements Function1
{
  /**
   * Holds the fragment despite its name; the view model is fetched from it on each call.
   */
  public final ConfirmCodeFragment viewModel;

  @Override
  public final Object invoke(Object obj)
  {
    RecaptchaVerifier.VerifyResult resultCaptcha = (RecaptchaVerifier.VerifyResult) obj;
    Intrinsics.checkNotNullParameter(resultCaptcha, "resultCaptcha");
    if (resultCaptcha instanceof RecaptchaVerifier.VerifyResult.Success)
    {
      ConfirmCodeFragment fragment = viewModel;
      ConfirmCodeViewModel confirmCodeViewModel = fragment.getViewModel();
      String token = ((RecaptchaVerifier.VerifyResult.Success) resultCaptcha).token;
      // Launches the same continuation resendCode would build, passing the captcha token.
      CoroutineHelpers.launch(ViewModelKt.getViewModelScope(confirmCodeViewModel), null, 0,
              new ResendCodeContinuation(confirmCodeViewModel, token, null), 3);
    }
    else if (resultCaptcha instanceof RecaptchaVerifier.VerifyResult.Error)
    {
      ConfirmCodeFragment fragment = viewModel;
      BaseViewModel baseViewModel = fragment.getViewModel();
      String message = ((RecaptchaVerifier.VerifyResult.Error) resultCaptcha).errorMessage;
      // A null error message falls back to a fixed prompt.
      if (message == null)
      {
        message = "Please complete the captcha";
      }

      baseViewModel.setUiEvent(new ShowErrorAction(message));
      // Sent after the error, and it turns isLoading off so the progress bar hides along with the
      // message being shown.
      baseViewModel.sendAction(ConfirmCodeViewModel.ViewAction.LoadingFinishedAction.instance);
    }
    return Unit.INSTANCE;
  }

  public CaptchaResultHandler(ConfirmCodeFragment viewModel) {
    super(1);
    this.viewModel = viewModel;
  }
}
