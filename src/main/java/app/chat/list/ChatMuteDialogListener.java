/*
 * Dialog button handler that mutes or unmutes one chat. On click it reads the view model's current
 * account and launches MuteChatCoroutine in the view model scope with that account, the chat id
 * and the target muted flag.
 */
package app.chat.list;

import android.content.DialogInterface;

import app.contact.Account;

import coroutines.CoroutineHelpers;

import androidx.lifecycle.ViewModelKt;

public final class ChatMuteDialogListener implements DialogInterface.OnClickListener {
    public final ChatsFragment fragment;
    public final long chatId;
    public final boolean muted;

    public ChatMuteDialogListener(
            final ChatsFragment fragment,
            final long chatId,
            final boolean muted
    ) {
        this.fragment = fragment;
        this.chatId = chatId;
        this.muted = muted;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        ChatListViewModel viewModel = this.fragment.getViewModel();
        Account account = viewModel.account;
        // The account is read at click time, not at construction; if none is stored yet, the click
        // does nothing.
        if (account != null) {
            CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new MuteChatCoroutine(viewModel, account, this.chatId, this.muted, null), 3);
        }
    }
}
