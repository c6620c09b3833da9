/*
 * Marks a private chat read or unread by its id, with mute's value passed as isRead.
 */
package app.chat.list

import app.conversation.domain.UpdateChatReadStateUseCase
import app.conversation.domain.UpdateGroupMessageReadStateUseCase
import app.message2.ChatType

internal suspend fun ChatListViewModel.readActionChat(chatId: Long, mute: Boolean, lastMessageId: Long) {
    updateChatReadStateUseCase.execute(
        UpdateChatReadStateUseCase.Params(profileId = chatId, chatType = ChatType.PRIVATE, isRead = mute)
    )
    // The second use case runs only when mute is true, with the account type and lastMessageId.
    // When mute is false, only the chat read state is updated.
    if (mute) {
        updateGroupMessageReadStateUseCase.execute(
            UpdateGroupMessageReadStateUseCase.Params(
                accountType = accountType,
                chatId = lastMessageId
            )
        )
    }
}
