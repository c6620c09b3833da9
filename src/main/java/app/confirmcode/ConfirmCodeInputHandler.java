/*
 * Bound reference to the fragment's setConfirmCode. It writes the given code into the pin view,
 * then tells the view model whether the code is complete by launching ConfirmCodeInputContinuation
 * with that flag.
 */
package app.confirmcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import o.chappme.chapp.android.ui.widgets.PinCodeView;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;

public final class ConfirmCodeInputHandler
  extends FunctionReferenceImpl
  implements Function1
{
  public ConfirmCodeInputHandler(Object receiver)
  {
    super(1, receiver, ConfirmCodeFragment.class, "setConfirmCode", "setConfirmCode(Ljava/lang/String;)V", 0);
  }

  @Override
  public final Object invoke(Object confirmCode)
  {
    // A null code fails here, before the view is touched.
    Intrinsics.checkNotNullParameter((String) confirmCode, "p0");
    ConfirmCodeFragment confirmCodeFragment = (ConfirmCodeFragment) receiver;
    confirmCodeFragment.getBinding3().pinCodeView.setValue((String) confirmCode);
    {
      ConfirmCodeViewModel confirmCodeViewModel = confirmCodeFragment.getViewModel();
      PinCodeView pinCodeView = confirmCodeFragment.getBinding3().pinCodeView;
      // Read back from the view after setting it. Complete means the length equals the view's
      // limit: with a limit of 6, "1234" gives false and "123456" gives true.
      boolean valid = pinCodeView.getValue().length() == pinCodeView.limit;
      CoroutineHelpers.launch(ViewModelKt.getViewModelScope(confirmCodeViewModel), null, 0,
              new ConfirmCodeInputContinuation(confirmCodeViewModel, valid, null), 3);
      return Unit.INSTANCE;
    }
  }
}
