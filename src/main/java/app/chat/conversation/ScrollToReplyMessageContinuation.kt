package app.chat.conversation

import app.conversation.domain.LoadMessagesUseCase
import app.message2.ChatType

/**
 * See [ChatConversationViewModel.scrollToReplyMessage] definition.
 */
private class ScrollToReplyMessageContinuation(
    private val viewModel: ChatConversationViewModel,
    private val messageId: String
) {
    suspend operator fun invoke() {
        // Looks up the message's position within this private chat.
        viewModel.getMessagePositionUseCase.execute(
            LoadMessagesUseCase.LoadMessagesParams(
                type = ChatType.PRIVATE,
                pmId = messageId,
                chatId = viewModel.chatId
            )
        ).ifRight {
            // A failed lookup or a null position posts no scroll event.
            if (it != null) {
                viewModel.setUiEvent(ScrollToMessageEvent(it))
            }
        }
    }
}
