/*
 * Renders an EnterPhoneViewModel.State onto the phone-entry screen. Each call first invokes the
 * fragment's submitPhoneNumber. It then sets the country label and the phone field's dial-code
 * prefix, shows or hides the progress bar, and enables or disables the send-code button. Unit is
 * returned so the class fits a one-argument Kotlin function.
 */
package enterphone;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.FragmentEnterPhoneBinding;
import o.chappme.chapp.android.ui.widgets.InputPhoneView;

public final class StateRenderer extends Lambda implements Function1 {
    public final EnterPhoneFragment fragment;

    public StateRenderer(EnterPhoneFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        EnterPhoneViewModel.State state = (EnterPhoneViewModel.State) p1;
        Intrinsics.checkNotNullParameter(state, "state");
        EnterPhoneFragment.submitPhoneNumber(this.fragment);
        final FragmentEnterPhoneBinding binding = this.fragment.getBinding();
        EnterPhoneFragment fragment = this.fragment;
        // When there is no country, only the label changes to the select prompt, and the phone
        // field keeps whatever country code it was last given.
        if (state.country != null) {
            binding.countryText.setText(state.country.name);
            InputPhoneView inputPhoneView = binding.phoneInput;
            // The country code is formatted through the plus_sign string resource before it is set
            // on the phone field.
            String countryCode = fragment.getString(R.string.plus_sign, state.country.countryCode);
            Intrinsics.checkNotNullExpressionValue(countryCode, "getString(\n             …                        )");
            inputPhoneView.setCountryCode(countryCode);
        } else {
            binding.countryText.setText(fragment.getString(R.string.select_your_country));
        }
        View progressBar = binding.enterPhonePb;
        Intrinsics.checkNotNullExpressionValue(progressBar, "enterPhonePb");
        // 0 and 8 are View.VISIBLE and View.GONE, so the hidden bar takes up no layout space.
        progressBar.setVisibility(state.isProgress ? 0 : 8);
        binding.sendCodeButton.setEnabled(state.isEnabled);
        return Unit.INSTANCE;
    }
}
