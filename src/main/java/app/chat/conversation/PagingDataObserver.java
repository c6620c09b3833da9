package app.chat.conversation;

import androidx.lifecycle.Observer;

import app.chat.mapping.ChatListItem;

public final class PagingDataObserver<T> implements Observer<d1.a2_2<ChatListItem>> {
    public final ChatDetailsFragment fragment;

    public PagingDataObserver(ChatDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(d1.a2_2<ChatListItem> pagingData) {
        ChatDetailsFragment chatDetailsFragment = fragment;
        // Each new paging snapshot starts a RenderChatMessagesCoroutine for the fragment, and the
        // returned job replaces whatever eventJob held.
        chatDetailsFragment.eventJob = d6.b_2.l(androidx.activity.i_2.h(chatDetailsFragment), null, 0, new RenderChatMessagesCoroutine(chatDetailsFragment, pagingData, null), 3);
    }
}
