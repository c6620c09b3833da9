/*
 * Sends a read-state update for a private chat through the view model's use case.
 * sendReadStatusJob packages the call as a coroutine block.
 */
package app.chat.conversation

import app.contact.PublicProfile
import app.conversation.domain.UpdateMessageReadStateUseCase
import app.message2.ChatType
import kotlinx.coroutines.CoroutineScope

/**
 * See [ChatConversationViewModel.sendReadStatus] definition.
 */
private class SendReadStatusContinuation(
    private val viewModel: ChatConversationViewModel,
    private val message: PublicProfile,
    private val timestamp: Long,
    private val chatId: String
) {
    suspend operator fun invoke() {
        // Only accountType is taken from the profile. The chat type is fixed to PRIVATE, and
        // chatId comes from the caller, not from viewModel.chatId.
        viewModel.updateMessageReadStateUseCase.execute(
            UpdateMessageReadStateUseCase.UpdateMessageReadStateParams(
                message.accountType,
                timestamp,
                chatId,
                ChatType.PRIVATE
            )
        )
    }
}

/** The read receipt as the block that SendReadStatusFunction launches. */
fun sendReadStatusJob(viewModel: ChatConversationViewModel, profile: PublicProfile, timestamp: Long, chatId: String): suspend CoroutineScope.() -> Unit =
    { SendReadStatusContinuation(viewModel, profile, timestamp, chatId)() }
