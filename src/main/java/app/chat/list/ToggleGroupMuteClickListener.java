/*
 * Handles a popup option that flips a group's mute state. It launches a MuteGroupJob in the chat
 * list view model's scope with the group preview and the inverse of its muted flag, then closes
 * the popup.
 */
package app.chat.list;

import android.view.View;
import android.widget.PopupWindow;

import app.chat.preview.GroupPreviewUiEntity;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;

public final class ToggleGroupMuteClickListener
implements View.OnClickListener
{
    public final ChatsFragment chatFragment;

    public final GroupPreviewUiEntity group;

    public final PopupWindow popupWindow;

    @Override
    public final void onClick(View view)
    {
        ChatListViewModel viewModel = chatFragment.getViewModel();
        // Example: a muted group (true) yields false, so the job is asked to unmute it.
        boolean muted = !group.muted;
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                new MuteGroupJob(viewModel, group, muted, null), 3);
        popupWindow.dismiss();
    }

    public ToggleGroupMuteClickListener(PopupWindow popupWindow, GroupPreviewUiEntity group,
                                        ChatsFragment chatFragment) {
        super();
        this.chatFragment = chatFragment;
        this.group = group;
        this.popupWindow = popupWindow;
    }
}
