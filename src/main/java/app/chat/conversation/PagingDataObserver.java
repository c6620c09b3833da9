/*
 * Each new PagingData from the view model starts renderChatMessagesJob for this fragment, in the
 * scope obtained from androidx.activity.i_2.h. The returned job is stored in the fragment's
 * eventJob field.
 */
package app.chat.conversation;

import androidx.lifecycle.Observer;

import app.chat.mapping.ChatListItem;
import coroutines.CoroutineHelpers;
import androidx.paging.PagingData;

public final class PagingDataObserver<T> implements Observer<PagingData<ChatListItem>> {
    public final ChatDetailsFragment fragment;

    public PagingDataObserver(ChatDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(PagingData<ChatListItem> pagingData) {
        ChatDetailsFragment chatDetailsFragment = fragment;
        chatDetailsFragment.eventJob = CoroutineHelpers.launch(androidx.activity.i_2.h(chatDetailsFragment), null, 0, RenderChatMessagesCoroutineKt.renderChatMessagesJob(chatDetailsFragment, pagingData), 3);
    }
}
