/*
 * Click handler shared by dialogs of the edit-group screen, switching on the action number it was
 * built with. Action 0 confirms deletion of the group held in the view model's current state, and
 * any other value opens the app's system settings page.
 */
package group.edit;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.chat.group.GroupUiEntity;

import app.ui.AndroidUtils;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineHelpers;

public final class EditGroupDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final EditGroupFragment fragment;

    public EditGroupDialogListener(EditGroupFragment editGroupFragment, int action) {
        this.action = action;
        this.fragment = editGroupFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                // Confirmed group deletion
                EditGroupFragment editGroupFragment = this.fragment;
                vf.j_2.f(editGroupFragment, "this$0");
                EditGroupViewModel viewModel = editGroupFragment.getViewModel();
                final GroupUiEntity groupUiEntity = viewModel.getState2().groupUiEntity;
                // With no group loaded the confirmation does nothing. Otherwise the analytics
                // event and the progress action come before the coroutine, and the coroutine runs
                // in the view model's scope, so deletion continues after the dialog closes.
                if (groupUiEntity != null) {
                    viewModel.analyticsLogger.logDeleteGroup(groupUiEntity.accountType);
                    viewModel.sendAction(EditGroupViewModel.ViewAction.ShowProgress.INSTANCE);
                    CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new DeleteGroupCoroutine(viewModel, groupUiEntity, null), 3);
                    return;
                }
                return;
            default:
                EditGroupFragment editGroupFragment2 = this.fragment;
                vf.j_2.f(editGroupFragment2, "this$0");
                FragmentActivity activity2 = editGroupFragment2.getActivity();
                // The fragment may already be detached when the button is tapped; getActivity is
                // then null and nothing opens.
                if (activity2 != null) {
                    AndroidUtils.openAppSettings(activity2);
                    return;
                }
                return;
        }
    }
}
