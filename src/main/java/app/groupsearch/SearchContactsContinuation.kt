package app.groupsearch

import app.contacts.ContactSearchUseCase

internal suspend fun SearchGroupViewModel.searchContacts(query: String) {
    // A failed search is ignored; only success reaches SearchContactsSuccessHandler.
    searchContactsUseCase.execute(
        ContactSearchUseCase.Params(accountType, query)
    ).ifRight(SearchContactsSuccessHandler(this))
}
