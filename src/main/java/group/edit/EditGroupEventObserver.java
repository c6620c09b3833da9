/*
 * Turns one-off UI events from the edit-group view model into fragment actions: a DismissEvent
 * shows the fragment's shared photo picker sheet, an ErrorUiEvent shows its message through the
 * message controller, and any other event is ignored. It returns Unit either way, as a Function1
 * callback.
 */
package group.edit;

import androidx.fragment.app.FragmentManager;

import app.livedata.ValueHolder;

import messages.MessageHelper;

import app.ui3.BaseFragment;

import app.ui.photopicker.PickPhotoBottomSheetDialog;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EditGroupEventObserver extends Lambda implements Function1 {
    public final EditGroupFragment fragment;

    public EditGroupEventObserver(EditGroupFragment editGroupFragment) {
        super(1);
        this.fragment = editGroupFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ValueHolder valueHolder = (ValueHolder) obj;
        vf.j_2.f(valueHolder, "event");
        if (valueHolder instanceof DismissEvent) {
            EditGroupFragment editGroupFragment = this.fragment;
            PickPhotoBottomSheetDialog pickPhotoBottomSheetDialog = (PickPhotoBottomSheetDialog) editGroupFragment.headerViewModel.getValue();
            // The sheet is shown on the child fragment manager, which ties it to this fragment
            // rather than to the activity.
            FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
            vf.j_2.e(fragmentManager, "childFragmentManager");
            pickPhotoBottomSheetDialog.show(fragmentManager);
        } else if (valueHolder instanceof ErrorUiEvent) {
            BaseFragment editGroupFragment2 = this.fragment;
            MessageHelper.showError(editGroupFragment2.getMessageController(), ((ErrorUiEvent) valueHolder).errorMessage);
        }
        return Unit.INSTANCE;
    }
}
