/*
 * Asks the view model's use case for the position of the replied-to message in this group chat. If
 * ifRight yields a non-null position, it sets a ScrollToPositionEvent; otherwise nothing happens.
 */
package app.conversation.group

import app.conversation.domain.LoadMessagesUseCase.LoadMessagesParams
import app.message2.ChatType
import app.conversation.domain.named.*

class ScrollToReplyAction(
    private val viewModel: GroupConversationViewModel,
    private val messageId: String
) {
    suspend operator fun invoke() {
        viewModel.getMessagePositionInChatUseCase.execute(
            LoadMessagesParams(
                chatType = ChatType.GROUP,
                messageId = messageId,
                messageFromChatId = viewModel.conversationId
            )
        ).ifRight { position ->
            position?.let {
                viewModel.setUiEvent(ScrollToPositionEvent(position))
            }
        }
    }
}
