/*
 * Handles the confirm button of the delete-member dialog. It holds the fragment and the member's
 * adapter position. On click it shows progress through the view model, logs the delete analytics
 * event, then starts a coroutine in the view model scope that removes the member at that position.
 */
package app.chat.groupinfo;

import android.content.DialogInterface;

import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;

public final class DeleteMemberClickListener implements DialogInterface.OnClickListener {
    public final GroupInfoFragment fragment;
    /**
     * Adapter position of the member the dialog was opened for.
     */
    public final int memberPosition;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        GroupInfoFragment fragment = this.fragment;
        int memberPosition = this.memberPosition;
        GroupInfoViewModel viewModel = fragment.getViewModel();
        viewModel.sendAction(GroupInfoViewModel.GroupInfoViewAction.ShowProgressAction.INSTANCE);
        viewModel.analyticsLogger.logDeleteMember(viewModel.accountType);
        // Removes the member in the background within the view model's scope.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new DeleteMemberCoroutine(viewModel, memberPosition, null), 3);
    }

    public DeleteMemberClickListener(GroupInfoFragment groupInfoFragment, int i) {
        this.fragment = groupInfoFragment;
        this.memberPosition = i;
    }
}
