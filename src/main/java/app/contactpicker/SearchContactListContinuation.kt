package app.contactpicker

import app.contacts.ContactSectionsUseCase
import app.either.named.*

internal suspend fun SearchContactsViewModel.searchContacts(query: String) {
    // A failed search is ignored; only a successful list is sent as an action.
    searchUseCase.execute(ContactSectionsUseCase.Params(accountType, query))
        .fold(
            ifLeft = {},
            ifRight = { list ->
                sendAction(SearchContactsViewModel.ViewAction.SearchViewAction(list))
            }
        )
}
