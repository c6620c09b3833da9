/*
 * Routes one-shot screen events to the profile fragment's UI by checking each event's concrete
 * type. It opens the photo picker, fills the name fields from an account, shows an error message,
 * or marks one name input as invalid. Events of any other type are ignored, and every call returns
 * Unit.
 */
package app.onboarding.personalprofile;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import app.contact.Account;
import app.livedata.ValueHolder;
import app.ui.photopicker.PickPhotoBottomSheetDialog;
import app.ui3.BaseFragment;
import messages.MessageHelper;
import o.chappme.chapp.android.databinding.FragmentCreatePersonalProfileBinding;
import o.chappme.chapp.android.ui.widgets.ValidateTextInputLayout;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalCreateEventHandler extends Lambda implements Function1 {
    public final PersonalCreateFragment fragment;

    public PersonalCreateEventHandler(PersonalCreateFragment personalCreateFragment) {
        super(1);
        this.fragment = personalCreateFragment;
    }

    @Override
    public final Object invoke(Object event) {
        ValueHolder valueHolder = (ValueHolder) event;
        vf.j_2.f(valueHolder, "event");
        if (valueHolder instanceof PermissionGrantedEvent) {
            // This is the same dialog holder that the state renderer updates with deleteVisible,
            // so the dialog shown here reflects the last rendered state.
            PickPhotoBottomSheetDialog value = (PickPhotoBottomSheetDialog) this.fragment.pickPhotoDialog.getValue();
            // The child fragment manager ties the dialog to this fragment rather than to its
            // activity.
            FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            vf.j_2.e(childFragmentManager, "childFragmentManager");
            value.show(childFragmentManager);
        } else if (valueHolder instanceof SetAccountDataEvent) {
            PersonalCreateFragment personalCreateFragment = this.fragment;
            Account account = ((SetAccountDataEvent) valueHolder).account;
            PersonalCreateFragment.Companion companion = PersonalCreateFragment.Companion;
            FragmentCreatePersonalProfileBinding binding = personalCreateFragment.getBinding();
            binding.firstNameEdit.setText(account.firstName);
            // Places the cursor at the end of the first name; for example, "Anna" gives position
            // 4. The last name gets no selection.
            binding.firstNameEdit.setSelection(account.firstName.length());
            binding.lastNameEdit.setText(account.lastName);
        } else if (valueHolder instanceof ErrorMessageEvent) {
            BaseFragment baseFragment = this.fragment;
            PersonalCreateFragment.Companion companion2 = PersonalCreateFragment.Companion;
            MessageHelper.show(baseFragment.getMessageController(), ((ErrorMessageEvent) valueHolder).errorMessage);
        } else if (valueHolder instanceof ShowErrorInputEvent) {
            PersonalCreateFragment personalCreateFragment3 = this.fragment;
            boolean isFirstName = ((ShowErrorInputEvent) valueHolder).isFirstName;
            String failedMessage = ((ShowErrorInputEvent) valueHolder).failedMessage;
            PersonalCreateFragment.Companion companion3 = PersonalCreateFragment.Companion;
            // A true flag targets the first-name layout and a false flag targets the last-name
            // layout.
            ValidateTextInputLayout validateTextInputLayout = isFirstName ? personalCreateFragment3.getBinding().firstNameLayout : personalCreateFragment3.getBinding().lastNameLayout;
            vf.j_2.f(failedMessage, "error");
            // Turns the error state on, then sets the message text.
            validateTextInputLayout.setErrorEnabled(true);
            validateTextInputLayout.setError(failedMessage);
        }
        return Unit.INSTANCE;
    }
}
