/*
 * Handles a popup option that flips a chat's read state. It launches a ReadActionChatJob in the
 * chat list view model's scope with the chat's profile id, the inverse of its read flag and its
 * chat id, then closes the popup.
 */
package app.chat.list;

import android.view.View;
import android.widget.PopupWindow;

import app.chat.preview.ChatPreviewUiEntity;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;

public final class ToggleChatFlagClickListener
implements View.OnClickListener
{
    public final ChatsFragment chatFragment;

    public final ChatPreviewUiEntity chat;

    public final PopupWindow popupWindow;

    @Override
    public final void onClick(View view)
    {
        ChatListViewModel viewModel = chatFragment.getViewModel();
        // Example: a chat with isRead true starts the job with false. The job runs in the view
        // model's scope, so it is tied to the view model rather than to this popup.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                new ReadActionChatJob(viewModel, chat.profileId, !chat.isRead, chat.chatId, null), 3);
        popupWindow.dismiss();
    }

    public ToggleChatFlagClickListener(PopupWindow popupWindow, ChatPreviewUiEntity chat,
                                       ChatsFragment chatFragment) {
        super();
        this.chatFragment = chatFragment;
        this.chat = chat;
        this.popupWindow = popupWindow;
    }
}
