package app.conversation.group;

import android.view.View;
import android.widget.PopupWindow;

import app.chat.mapping.BaseMessageUiEntity;

/**
 * Click listener for the "Reply" action in the message popup.
 */
public final class ItemActionClickListener implements View.OnClickListener {
    public final GroupDetailsFragment fragment;
    public final BaseMessageUiEntity message;
    public final PopupWindow popupWindow;

    /**
     * Constructor for the ItemActionClickListener.
     *
     * @param popupWindow The popup window to dismiss after action.
     * @param message     The message to reply to.
     * @param fragment    The parent fragment.
     */
    public ItemActionClickListener(PopupWindow popupWindow, BaseMessageUiEntity message, GroupDetailsFragment fragment) {
        this.fragment = fragment;
        this.message = message;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        // Any message type is passed on, with no type check here. The popup closes after the view
        // model call returns.
        this.fragment.getViewModel().replyToMessage(this.message);
        this.popupWindow.dismiss();
    }
}
