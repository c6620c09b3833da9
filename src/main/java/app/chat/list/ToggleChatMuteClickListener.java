/*
 * Handles a popup option about a chat's mute state by launching a MuteChatJob in the chat list
 * view model's scope, then closing the popup.
 */
package app.chat.list;

import android.view.View;
import android.widget.PopupWindow;

import app.chat.preview.ChatPreviewUiEntity;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;

public final class ToggleChatMuteClickListener
implements View.OnClickListener
{
    public final ChatsFragment chatFragment;

    public final ChatPreviewUiEntity chat;

    public final PopupWindow popupWindow;

    @Override
    public final void onClick(View view)
    {
        ChatListViewModel viewModel = chatFragment.getViewModel();
        // The job receives the chat's profile id and its current muted flag as it is, not
        // inverted.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                new MuteChatJob(viewModel, chat.profileId, chat.muted, null), 3);
        popupWindow.dismiss();
    }

    public ToggleChatMuteClickListener(PopupWindow popupWindow, ChatPreviewUiEntity chat,
                                       ChatsFragment chatFragment) {
        super();
        this.chatFragment = chatFragment;
        this.chat = chat;
        this.popupWindow = popupWindow;
    }
}
