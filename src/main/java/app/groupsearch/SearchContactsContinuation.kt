package app.groupsearch

import app.contacts.ContactSearchUseCase

internal suspend fun SearchGroupViewModel.searchContacts(query: String) {
    // A failed search is ignored; only success reaches SearchContactsSuccessHandler.
    searchContactsUseCase.execute(
        ContactSearchUseCase.Params(accountType, query)
    ).ifRight(SearchContactsSuccessHandler(this))
}

/**
 * The search's launch block, as the Java screen builds it (view model, query, a completion it
 * does not use): runs searchContacts.
 */
class SearchContactsContinuation(
    private val viewModel: SearchGroupViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.searchContacts(query)
}
