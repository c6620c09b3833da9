/*
 * Consumes the one-off UI events of the work-profile screen and acts on the fragment. A permission
 * event opens the photo picker sheet, an account event prefills the form fields, and an error
 * event shows a message through the fragment's message controller. Events of any other type are
 * ignored, and every call returns Unit.
 */
package workprofile;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.contact.Account;
import app.livedata.ValueHolder;
import app.ui.photopicker.PickPhotoBottomSheetDialog;
import app.ui3.BaseFragment;

import messages.MessageHelper;

import o.chappme.chapp.android.databinding.CreateWorkProfileBinding;

public final class ViewEventHandler extends Lambda implements Function1 {
    public final WorkProfileFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ValueHolder valueHolder = (ValueHolder) obj;
        Intrinsics.checkNotNullParameter(valueHolder, "event");
        // The type checks are exclusive, so each event triggers at most one branch.
        if (valueHolder instanceof PermissionGrantedEvent) {
            WorkProfileFragment workProfileFragment = this.fragment;
            WorkProfileFragment.WorkProfileCompanion companion = WorkProfileFragment.Companion;
            PickPhotoBottomSheetDialog value = (PickPhotoBottomSheetDialog) workProfileFragment.sheetState.getValue();
            // The sheet is shown through the child fragment manager, so it belongs to this
            // fragment rather than to its activity.
            FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            value.show(childFragmentManager);
        } else if (valueHolder instanceof AccountLoadedEvent) {
            WorkProfileFragment workProfileFragment = this.fragment;
            Account account = ((AccountLoadedEvent) valueHolder).account;
            WorkProfileFragment.WorkProfileCompanion companion = WorkProfileFragment.Companion;
            CreateWorkProfileBinding binding = workProfileFragment.getBinding();
            // Only the five text fields are filled here; the avatar reaches the screen through the
            // state and ScreenStateRenderer instead.
            binding.firstNameEditText.setText(account.firstName);
            binding.lastNameEditText.setText(account.lastName);
            binding.companyEditText.setText(account.company);
            binding.titleEditText.setText(account.title);
            binding.emailEditText.setText(account.email);
        } else if (valueHolder instanceof ErrorEvent) {
            BaseFragment baseFragment = this.fragment;
            WorkProfileFragment.WorkProfileCompanion companion = WorkProfileFragment.Companion;
            // The text was already resolved from the exception by the view model's postErrorEvent.
            MessageHelper.showMessage(baseFragment.getMessageController(), ((ErrorEvent) valueHolder).errorMessage);
        }
        return Unit.INSTANCE;
    }

    public ViewEventHandler(WorkProfileFragment workProfileFragment) {
        super(1);
        this.fragment = workProfileFragment;
    }
}
