/*
 * Handles the delete option in a chat's popup menu. It closes the popup and asks the user to
 * confirm through a themed dialog. Only the dialog's delete button goes further, by handing the
 * fragment and the chat id to DeleteChatDialogListener.
 */
package app.chat.list;

import android.app.AlertDialog;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.PopupWindow;

import app.chat.preview.ChatPreviewUiEntity;
import o.chappme.chapp.android.R;

public final class DeleteChatClickListener implements View.OnClickListener
{
    public final PopupWindow popupWindow;

    public final ChatsFragment chatFragment;

    public final ChatPreviewUiEntity chat;

    @Override
    public final void onClick(View view)
    {
        // Closed first, so the popup is gone before the confirmation dialog appears.
        popupWindow.dismiss();
        ChatsFragment chatsFragment = this.chatFragment;
        // The id is copied now; the dialog listener gets this value, not the preview object.
        long chatId = this.chat.chatId;
        AlertDialog.Builder dialog = new AlertDialog.Builder(
                new ContextThemeWrapper(chatsFragment.getContext(), R.style.ChappDialogsStyle));
        dialog.setTitle(chatsFragment.getString(R.string.delete_chat_q));
        dialog.setMessage(chatsFragment.getString(R.string.chat_will_delete));
        // A null listener means cancel only closes the dialog.
        dialog.setNegativeButton(chatsFragment.getString(R.string.cancel), null);
        String string = chatsFragment.getString(R.string.delete);
        dialog.setPositiveButton(string, new DeleteChatDialogListener(chatsFragment, chatId));
        dialog.show();
    }

    public DeleteChatClickListener(PopupWindow popupWindow, ChatPreviewUiEntity chat,
                                   ChatsFragment chatFragment) {
        super();
        this.popupWindow = popupWindow;
        this.chatFragment = chatFragment;
        this.chat = chat;
    }
}
