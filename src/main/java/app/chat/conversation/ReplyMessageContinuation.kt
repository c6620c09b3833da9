/*
 * Builds a reply action for a chat message and sends it to the view model, inside a coroutine. The
 * quoted author name comes from the current interlocutor when the message is not itself a reply.
 * Otherwise it comes from the view model's awaited accountName. replyMessageJob wraps this as a
 * block that can be launched.
 */
package app.chat.conversation

import app.chat.mapping.BaseMessageUiEntity
import app.chat.conversation.named.*
import app.chat.conversation.named.ReplyMessageAction
import kotlinx.coroutines.CoroutineScope

/**
 * See [ChatConversationViewModel.replyMessage] definition.
 */
private class ReplyMessageContinuation(
    private val message: BaseMessageUiEntity,
    private val viewModel: ChatConversationViewModel
) {
    suspend operator fun invoke() {
        // The state must be a ViewState or this cast throws. A missing interlocutor or a null name
        // gives an empty string.
        val messageAccountFullName = if (!message.isReply())
            (viewModel.state as ChatConversationViewModel.ViewState).interlocutor?.getFullName() ?: ""
        else viewModel.accountName.await()
        val action = ReplyMessageAction(
            replyMessage = message,
            accountFullName = messageAccountFullName
        )
        viewModel.sendAction(action)
    }
}

/** The reply job as the block that ReplyMessageReference launches in the view model's scope. */
fun replyMessageJob(message: BaseMessageUiEntity, viewModel: ChatConversationViewModel): suspend CoroutineScope.() -> Unit =
    { ReplyMessageContinuation(message, viewModel)() }
