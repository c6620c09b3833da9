/*
 * Starts watching new messages in this chat. On a Right result, the flow is collected in the view
 * model's scope, and each message leads to a delayed scroll-to-bottom event.
 */
package app.chat.conversation

import app.conversation.domain.ObserveChatMessageCameUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

suspend fun ChatConversationViewModel.getIncomingMessageFlow() {
    observeChatMyMessageCameUseCase.execute(params = ObserveChatMessageCameUseCase.Params(chatId))
        .ifRight { messageFlow ->
            messageFlow
                .onEach { incomingMessageDelay(it) }
                .launchIn(scopeOf())
        }
}
