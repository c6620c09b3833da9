package app.chatsearch

import app.conversation.domain.SearchChatsUseCase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun SearchListChatViewModel.searchChats(query: String) {
    // Until the account loads, id 0 is sent.
    searchChatPreviewUseCase.execute(SearchChatsUseCase.SearchChatsParams(accountType, accountEntity?.id?.toLong() ?: 0L, query))
            .observe(this::searchChatSuccess)
}

/** The search of one query, as the query listener launches it in the view model's scope. */
class SearchChatsContinuation(
    private val viewModel: SearchListChatViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.searchChats(query)
}
