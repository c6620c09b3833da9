/*
 * Dispatches one-off events from the confirm-code view model to the fragment. Depending on the
 * event it starts or cancels the resend timer, shows an error through the message controller,
 * hides the keyboard on a retry, or starts captcha verification. Events of any other type are
 * ignored.
 */
package app.confirmcode;

import app.livedata.ValueHolder;
import messages.MessageHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import recaptcha.RecaptchaVerifier;

public final class ConfirmCodeEventHandler
  extends Lambda
  implements Function1
{
  public final ConfirmCodeFragment viewModel;

  @Override
  public final Object invoke(Object interactorResult)
  {
    ValueHolder<?> event = (ValueHolder<?>) interactorResult;
    if (event instanceof StartTimerEvent)
    {
      ConfirmCodeFragment fragment = viewModel;
      fragment.timer.start();
    }
    else if (event instanceof CancelTimerEvent)
    {
      viewModel.timer.cancel();
    }
    else if (event instanceof ShowErrorAction)
    {
      ConfirmCodeFragment fragment = viewModel;
      MessageHelper.show(fragment.getMessageController(), ((ShowErrorAction) event).message);
    }
    else if (event instanceof RetryEvent)
    {
      ConfirmCodeFragment fragment = viewModel;
      fragment.hideKeyboard();
    }
    else if (event instanceof ShowCaptchaEvent)
    {
      // The value held by the fragment's loadingDialog is cast to RecaptchaVerifier and asked to
      // verify; the cast fails if it holds any other type.
      RecaptchaVerifier recaptchaVerifier = (RecaptchaVerifier) viewModel
              .loadingDialog.getValue();
      recaptchaVerifier.verifyWithRecaptcha();
    }
    return Unit.INSTANCE;
  }

  public ConfirmCodeEventHandler(ConfirmCodeFragment viewModel) {
    super(1);
    this.viewModel = viewModel;
  }
}
