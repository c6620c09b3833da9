package app.conversation.group;

import android.view.View;
import android.widget.PopupWindow;

import app.ui3.BaseViewModel;
import app.chat.mapping.BaseMessageUiEntity;
import app.chat.mapping.EditTextUiMessage;
import app.chat.mapping.SendTextMessageUiEntity;

/**
 * Click listener for the "Edit" option in the message popup.
 */
public final class EventRespondClickListener implements View.OnClickListener {
    /**
     * Edits reach the view model as an EditMessageAction, the same action EditMessageReference
     * sends.
     */
    public final BaseMessageUiEntity message;
    public final PopupWindow popupWindow;
    public final GroupDetailsFragment fragment;

    /**
     * Constructor for the EventRespondClickListener.
     *
     * @param popupWindow The popup window to dismiss after action.
     * @param message     The message to edit.
     * @param fragment    The parent fragment.
     */
    public EventRespondClickListener(PopupWindow popupWindow, BaseMessageUiEntity message, GroupDetailsFragment fragment) {
        this.message = message;
        this.popupWindow = popupWindow;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only SendTextMessageUiEntity messages can be edited; the edit action carries their id
        // and text.
        BaseMessageUiEntity baseMessageUiEntity = this.message;
        SendTextMessageUiEntity sendTextMessageUiEntity;
        if (baseMessageUiEntity instanceof SendTextMessageUiEntity) {
            sendTextMessageUiEntity = (SendTextMessageUiEntity) baseMessageUiEntity;
        } else {
            sendTextMessageUiEntity = null;
        }
        if (sendTextMessageUiEntity != null) {
            BaseViewModel viewModel = this.fragment.getViewModel();
            EditTextUiMessage editTextUiMessage = new EditTextUiMessage(sendTextMessageUiEntity.id, sendTextMessageUiEntity.text);
            viewModel.sendAction(new EditMessageAction(editTextUiMessage));
        }
        // Runs for every message type, so the popup closes even when nothing was edited.
        this.popupWindow.dismiss();
    }
}
