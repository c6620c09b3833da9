/*
 * Looks up the list position of a quoted message in the current chat and asks the UI to scroll
 * there. The lookup goes through the view model's message-position use case.
 * scrollToReplyMessageJob wraps the call as a block for a coroutine scope.
 */
package app.chat.conversation

import app.conversation.domain.LoadMessagesUseCase
import app.message2.ChatType
import kotlinx.coroutines.CoroutineScope
import app.chat.conversation.named.ScrollToMessageEvent

/**
 * See [ChatConversationViewModel.scrollToReplyMessage] definition.
 */
private class ScrollToReplyMessageContinuation(
    private val viewModel: ChatConversationViewModel,
    private val messageId: String
) {
    suspend operator fun invoke() {
        // The parameters are chat type PRIVATE, the target messageId and the view model's own
        // chatId. A Left result emits nothing.
        viewModel.getMessagePositionUseCase.execute(
            LoadMessagesUseCase.LoadMessagesParams(
                ChatType.PRIVATE,
                messageId,
                viewModel.chatId
            )
        ).ifRight {
            // A null position emits no scroll event.
            if (it != null) {
                viewModel.setUiEvent(ScrollToMessageEvent(it))
            }
        }
    }
}

/** The jump to a quoted message as the block that ScrollToReplyMessageFunction launches. */
fun scrollToReplyMessageJob(viewModel: ChatConversationViewModel, messageId: String): suspend CoroutineScope.() -> Unit =
    { ScrollToReplyMessageContinuation(viewModel, messageId)() }
