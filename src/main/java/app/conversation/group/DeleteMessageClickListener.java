/*
 * Click handler for the delete entry of a message's action popup. It builds a DeleteMessageUiEvent
 * from the message and from the profile in the view model's current state, posts it through
 * setUiEvent, and then closes the popup.
 */
package app.conversation.group;

import android.view.View;
import android.widget.PopupWindow;

import app.chat.mapping.BaseMessageUiEntity;
import app.ui3.BaseViewModel;

public final class DeleteMessageClickListener implements View.OnClickListener {
    public final GroupDetailsFragment fragment;
    public final BaseMessageUiEntity message;
    public final PopupWindow popupWindow;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GroupDetailsFragment fragment = this.fragment;
        GroupDetailsFragment.Companion companion = GroupDetailsFragment.Companion;
        BaseViewModel viewModel = fragment.getViewModel();
        String messageId = this.message.getId();
        // The event's isMine flag is taken from message.isReply().
        boolean isMine = this.message.isReply();
        // The cast requires the fragment's view model state to be a
        // GroupConversationViewModel.UiState, otherwise ClassCastException is thrown before any
        // event is sent.
        String fullName = ((GroupConversationViewModel.UiState) viewModel.getState()).profile.fullName;
        viewModel.setUiEvent(new DeleteMessageUiEvent(messageId, fullName, isMine));
        // Dismissal comes last, so if building or posting the event throws, the popup stays open.
        this.popupWindow.dismiss();
    }

    public DeleteMessageClickListener(PopupWindow window, BaseMessageUiEntity message, GroupDetailsFragment fragment) {
        this.fragment = fragment;
        this.message = message;
        this.popupWindow = window;
    }
}
