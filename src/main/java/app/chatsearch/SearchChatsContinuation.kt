package app.chatsearch

import app.conversation.domain.SearchChatsUseCase

private suspend fun SearchListChatViewModel.searchChats(query: String) {
    // Until the account loads, id 0 is sent.
    searchChatPreviewUseCase.execute(SearchChatsUseCase.SearchChatsParams(accountType, accountEntity?.id ?: 0L, query))
            .observe(this::searchChatSuccess)
}
