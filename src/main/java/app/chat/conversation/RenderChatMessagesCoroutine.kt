package app.chat.conversation

import app.chat.mapping.ChatListItem
import app.list.DiffableList

suspend fun ChatDetailsFragment.renderChatMessages(messages: DiffableList<ChatListItem>?) {
    // A null list returns early, so the adapter keeps showing its current list.
    messagesAdapter.submitList(messages ?: return)
}

/** Rendering a new page set as the block that PagingDataObserver launches; the next page set cancels it. */
fun renderChatMessagesJob(fragment: ChatDetailsFragment, messages: DiffableList<ChatListItem>?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { fragment.renderChatMessages(messages) }
