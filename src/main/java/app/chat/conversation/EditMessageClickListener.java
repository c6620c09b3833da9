/*
 * Turns a click on the edit entry into an EditMessageAction for the view model, but only for a
 * text message the user sent; the popup closes either way.
 */
package app.chat.conversation;

import android.view.View;
import android.widget.PopupWindow;
import app.chat.mapping.BaseMessageUiEntity;
import app.chat.mapping.EditTextUiMessage;
import app.chat.mapping.SendTextMessageUiEntity;
import app.ui3.BaseViewModel;

public final class EditMessageClickListener implements View.OnClickListener {
    public final BaseMessageUiEntity message;
    public final PopupWindow popupWindow;
    public final ChatDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        BaseMessageUiEntity baseMessageUiEntity = this.message;
        // Received or non-text messages give null here and skip the edit, so for them the click
        // only dismisses the popup.
        SendTextMessageUiEntity sendTextMessage = baseMessageUiEntity instanceof SendTextMessageUiEntity ? (SendTextMessageUiEntity) baseMessageUiEntity : null;
        if (sendTextMessage != null) {
            ChatDetailsFragment fragment = this.fragment;
            ChatDetailsFragment.Companion companion = ChatDetailsFragment.Companion;
            BaseViewModel viewModel = fragment.getViewModel();
            // Copies only the id and the text, so the action carries the message as it was shown
            // at the moment of the click.
            EditTextUiMessage editTextMessage = new EditTextUiMessage(sendTextMessage.id, sendTextMessage.text);
            viewModel.getClass();
            viewModel.sendAction(new EditMessageAction(editTextMessage));
        }
        this.popupWindow.dismiss();
    }

    public EditMessageClickListener(PopupWindow window, ChatDetailsFragment fragment, BaseMessageUiEntity message) {
        this.message = message;
        this.popupWindow = window;
        this.fragment = fragment;
    }
}
