package app.chat.conversation

import kotlinx.coroutines.CoroutineScope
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
        viewModel.resendMessage(message, forwarded = true)
    }
}

/** The forward as the block that the view model launches. */
fun sendForwardMessageJob(viewModel: ChatConversationViewModel, messageId: String): suspend CoroutineScope.() -> Unit =
    { SendForwardMessageContinuation(viewModel, messageId)() }
