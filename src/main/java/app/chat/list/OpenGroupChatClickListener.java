/*
 * Handles a group preview's popup option by asking the chat list view model to pin the group, with
 * the group's id, its current pin value and the GROUP chat type, then closes the popup.
 */
package app.chat.list;

import android.view.View;
import android.widget.PopupWindow;

import app.chat.preview.GroupPreviewUiEntity;
import app.message2.ChatType;

public final class OpenGroupChatClickListener
implements View.OnClickListener
{
    public final ChatsFragment chatFragment;

    public final GroupPreviewUiEntity group;

    public final PopupWindow popupWindow;

    @Override
    public final void onClick(View view)
    {
        // group.pin is passed as it is, not inverted.
        chatFragment.getViewModel().pinChat(group.id, group.pin, ChatType.GROUP);
        popupWindow.dismiss();
    }

    public OpenGroupChatClickListener(PopupWindow popupWindow, GroupPreviewUiEntity group,
                                      ChatsFragment chatFragment)
    {
        super();
        this.chatFragment = chatFragment;
        this.group = group;
        this.popupWindow = popupWindow;
    }
}
