/*
 * Revalidates the phone input each time a checkable control toggles. It reads the current country
 * code and number from the bound phone field at the moment of the change and passes them, with the
 * new checked state, to the view model's validateInput.
 */
package enterphone;

import android.widget.CompoundButton;

import o.chappme.chapp.android.databinding.FragmentEnterPhoneBinding;

public final class PhoneCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final EnterPhoneFragment fragment;

    public final FragmentEnterPhoneBinding binding;

    public PhoneCheckedListener(EnterPhoneFragment fragment, FragmentEnterPhoneBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.getViewModel()
                .validateInput(
                        binding.phoneInput.getCountryCode(),
                        binding.phoneInput.getPhoneNumber(),
                        isChecked
                );
    }
}
