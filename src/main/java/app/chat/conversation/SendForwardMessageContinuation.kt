package app.chat.conversation

import kotlinx.coroutines.delay

/**
 * See [ChatConversationViewModel.sendForwardMessage] definition.
 */
private class SendForwardMessageContinuation(
    private val viewModel: ChatConversationViewModel,
    private val message: String
) {
    suspend operator fun invoke() {
        // Waits 300 ms before resending; cancellation during the wait skips the resend.
        delay(300L)
        viewModel.resendMessage(message, selectColor = true)
    }
}
