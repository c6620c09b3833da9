package app.chat.conversation

import app.conversation.domain.UpdateChatReadStateUseCase
import app.message2.ChatType

/**
 * See [ChatConversationViewModel.setReadStateChat] definition.
 */
private class SetReadStateChatContinuation(
    private val viewModel: ChatConversationViewModel
) {
    suspend operator fun invoke() {
        // Marks the whole current chat as read, always as a private chat, by the view model's chat
        // id.
        viewModel.updateChatReadStateUseCase.execute(
            UpdateChatReadStateUseCase.UpdateChatReadStateParams(
                viewModel.chatId,
                chatType = ChatType.PRIVATE,
                isRead = true
            )
        )
    }
}

/** Marks this chat read, as the view model does when the chat opens. */
internal suspend fun ChatConversationViewModel.setReadStateChat() = SetReadStateChatContinuation(this)()
