package app.conversation.group

import androidx.lifecycle.viewModelScope
import app.chats.usecase.GroupMessagesPagingUseCase

private suspend fun GroupConversationViewModel.observeMessagesCoroutine() {
    // Paging is tied to viewModelScope, and collect suspends until the flow ends.
    getGroupMessageUseCase(
        GroupMessagesPagingUseCase.Params(
            id = conversationId,
            scope = viewModelScope
        )
    )
        .collect {
            // Left results are dropped, so no error reaches the UI from here.
            it.ifRight {
                sendAction(ShowMessagesAction(it))
            }
        }

}
