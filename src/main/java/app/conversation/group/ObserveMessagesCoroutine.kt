/*
 * Collects the group's paged messages, passing viewModelScope as the paging scope, and forwards
 * each Right result to the view as a ShowMessagesAction. Results that aren't Right are dropped
 * without notice.
 */
package app.conversation.group

import androidx.lifecycle.viewModelScope
import app.chats.usecase.GroupMessagesPagingUseCase
import kotlinx.coroutines.CoroutineScope

private suspend fun GroupConversationViewModel.observeMessagesCoroutine() {
    getGroupMessageUseCase(
        pagingParams(
            id = conversationId,
            scope = viewModelScope
        )
    )
        .collect {
            it.ifRight {
                sendAction(ShowMessagesAction(it))
            }
        }

}

// GroupMessagesPagingUseCase.Params is Java, which named arguments can't call.
private fun pagingParams(id: Long, scope: CoroutineScope) = GroupMessagesPagingUseCase.Params(id, scope)
