/*
 * Handles the delete option in a group's popup menu. It closes the popup and shows a themed
 * confirmation dialog. The dialog's delete button runs a ChatMuteDialogListener built from the
 * fragment, the group id and the group's myNotes flag, while cancel does nothing further.
 */
package app.chat.list;

import android.app.AlertDialog;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.PopupWindow;

import app.chat.preview.GroupPreviewUiEntity;
import o.chappme.chapp.android.R;

public final class DeleteGroupClickListener
implements View.OnClickListener
{
    public final PopupWindow popupWindow;

    public final ChatsFragment chatFragment;

    public final GroupPreviewUiEntity group;

    @Override
    public final void onClick(View view)
    {
        // Dismissed before the dialog is built, so the popup and the dialog never show together.
        popupWindow.dismiss();
        ChatsFragment chatsFragment = chatFragment;
        long groupID = group.id;
        // Read at click time and passed to the dialog listener along with the id.
        boolean myNotes = group.myNotes;
        AlertDialog.Builder dialog = new AlertDialog.Builder(
                new ContextThemeWrapper(chatsFragment.getContext(), R.style.ChappDialogsStyle));

        dialog.setTitle(chatsFragment.getString(R.string.delete_group_q));
        dialog.setMessage(chatsFragment.getString(R.string.group_will_delete));
        // Cancel has no listener, so it only closes the dialog.
        dialog.setNegativeButton(chatsFragment.getString(R.string.cancel), null);
        String deleteString = chatsFragment.getString(R.string.delete);
        dialog.setPositiveButton(deleteString, new ChatMuteDialogListener(chatsFragment, groupID,
                myNotes));
        dialog.show();
    }

    public DeleteGroupClickListener(PopupWindow popupWindow, GroupPreviewUiEntity group,
                                    ChatsFragment chatFragment) {
        super();
        this.popupWindow = popupWindow;
        this.chatFragment = chatFragment;
        this.group = group;
    }
}
