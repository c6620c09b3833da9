/*
 * Renders a confirm-code view state onto the fragment's binding: the info text with the phone
 * number, the resend link's enabled state and label, the submit button's enabled state, and the
 * progress bar's visibility.
 */
package app.confirmcode;

import android.view.View;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.FragmentConfirmCodeBinding;

public final class ConfirmCodeStateRenderer
  extends Lambda
  implements Function1
{
  public final ConfirmCodeFragment fragment;

  @Override
  public final Object invoke(Object state)
  {
    ConfirmCodeViewModel.ViewState viewState = (ConfirmCodeViewModel.ViewState) state;
    Intrinsics.checkNotNullParameter(viewState, "state");
    {
      ConfirmCodeFragment confirmCodeFragment = fragment;
      {
        FragmentConfirmCodeBinding binding = confirmCodeFragment.getBinding3();
        confirmCodeFragment = fragment;
        binding.infoText.setText(confirmCodeFragment.getString(R.string.sent_confirmation_code_format,
                viewState.phoneNumber));
        binding.resendCodeText.setEnabled(viewState.isEnabledResend);
        // While resend is disabled, the label shows the countdown, which is timeToFinish formatted
        // by the fragment's date format. Passing a Long makes SimpleDateFormat treat the value as
        // milliseconds since the epoch.
        binding.resendCodeText.setText(viewState.isEnabledResend ? confirmCodeFragment
                .getString(R.string.resend_code) : confirmCodeFragment.getString(R.string.resend_code_in,
                ((SimpleDateFormat) confirmCodeFragment.dateFormat.getValue())
                        .format(Long.valueOf(viewState.timeToFinish))));
        binding.submitButton.setEnabled(viewState.isEnabledConfirm);
        View pbSendRequest = binding.confirmCodePb;
        Intrinsics.checkNotNullExpressionValue(pbSendRequest, "confirmCodePb");
        // 0 is View.VISIBLE, so the bar shows only while loading and otherwise takes no layout
        // space.
        pbSendRequest.setVisibility(viewState.isLoading ? 0 : View.GONE);
      }
    }
    return Unit.INSTANCE;
  }

  public ConfirmCodeStateRenderer(ConfirmCodeFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
