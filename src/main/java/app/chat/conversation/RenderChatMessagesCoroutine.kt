package app.chat.conversation

import app.chat.mapping.ChatListItem
import app.list.DiffableList

suspend fun ChatDetailsFragment.renderChatMessages(messages: DiffableList<ChatListItem>?) {
    // A null list returns early, so the adapter keeps showing its current list.
    messagesAdapter.submitList(messages ?: return)
}
