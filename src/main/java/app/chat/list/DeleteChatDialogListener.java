/*
 * Dialog button handler that deletes one chat. On click it gets the fragment's view model and
 * launches DeleteChatCoroutine in its scope with the stored chat id, ignoring which dialog or
 * button raised the click.
 */
package app.chat.list;

import android.content.DialogInterface;

import coroutines.CoroutineHelpers;

import androidx.lifecycle.ViewModelKt;

public final class DeleteChatDialogListener implements DialogInterface.OnClickListener {
    public final ChatsFragment fragment;
    public final long chatId;

    public DeleteChatDialogListener(final ChatsFragment fragment, final long chatId) {
        this.fragment = fragment;
        this.chatId = chatId;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        ChatListViewModel viewModel = this.fragment.getViewModel();
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new DeleteChatCoroutine(viewModel, this.chatId, null), 3);
    }
}
