/*
 * Handles a popup option that flips a group's read state. It launches a ReadActionGroupJob in the
 * chat list view model's scope with the whole group preview and the inverse of its read flag, then
 * closes the popup.
 */
package app.chat.list;

import android.view.View;
import android.widget.PopupWindow;

import app.chat.preview.GroupPreviewUiEntity;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;

public final class ToggleGroupFlagClickListener
implements View.OnClickListener
{
    public final ChatsFragment chatFragment;

    public final GroupPreviewUiEntity group;

    public final PopupWindow popupWindow;

    @Override
    public final void onClick(View view)
    {
        ChatListViewModel viewModel = chatFragment.getViewModel();
        // Example: group.isRead false gives true, so the job is asked to mark the group read.
        boolean isRead = !group.isRead;
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                new ReadActionGroupJob(viewModel, group, isRead, null), 3);
        popupWindow.dismiss();
    }

    public ToggleGroupFlagClickListener(PopupWindow popupWindow, GroupPreviewUiEntity group,
                                        ChatsFragment chatFragment) {
        super();
        this.chatFragment = chatFragment;
        this.group = group;
        this.popupWindow = popupWindow;
    }
}
