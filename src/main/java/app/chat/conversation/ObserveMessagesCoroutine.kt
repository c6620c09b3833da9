package app.chat.conversation

import app.conversation.domain.GetChatMessagesUseCase
import app.flow.CollectionFlowUtils
import app.viewmodel.ViewBindings

// Collects the paged chat messages and passes every successful page on as an action
suspend fun ChatConversationViewModel.observeMessages() {

    val chatParams = GetChatMessagesUseCase.ChatPagerParams(chatId, ViewBindings.from(this))

    // Only Right values reach the view model. A Left state sends no action and is not reported
    // here.
    CollectionFlowUtils.collectValues(chatMessagesUseCase.messagesFlow(chatParams)) { state ->
        state.ifRight { chatPagingData ->
            sendAction(LoadMessagesData(chatPagingData))
        }
    }
}
