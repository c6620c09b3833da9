package app.data.repository.named

import app.contact.Message
import app.data.repository.MessageRepository
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.conversations.SendMessageRequest

// Kept apart from Named.kt so that the other repositories' functions compile without
// MessageRepository (and what it imports).

// MessageRepository

suspend fun MessageRepository.markConversationRead(messageId: String): Unit = markConversationRead(messageId)

suspend fun MessageRepository.sendMessage(accountType: AccountType, sendMessageRequest: SendMessageRequest): Message =
    sendMessage(accountType, sendMessageRequest)

/** changeSyncStatus and markAsRead are the callers' names for the one flag; it is off unless given. */
suspend fun MessageRepository.setDelivered(
    message: Message,
    changeSyncStatus: Boolean = false,
    markAsRead: Boolean = changeSyncStatus
): Unit = setDelivered(message, markAsRead)
