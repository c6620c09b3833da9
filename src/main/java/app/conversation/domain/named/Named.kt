package app.conversation.domain.named

import app.conversation.domain.LoadMessagesUseCase.LoadMessagesParams
import app.message2.ChatType

// Kotlin callers name the chat id of this Java class's constructor messageFromChatId; the
// function hands on to it.

fun LoadMessagesParams(chatType: ChatType, messageId: String, messageFromChatId: Long) =
    LoadMessagesParams(chatType, messageId, messageFromChatId)
