/*
 * Runs a contact sections search for the view model's account type and sends the found list to the
 * view as a search action. The class wraps that call as a launch block that starts directly on the
 * caller's continuation and ignores the scope it is given.
 */
package app.contactpicker

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

import app.contacts.ContactSectionsUseCase
import app.either.named.*

internal suspend fun SearchContactsViewModel.searchContacts(query: String) {
    // A Left result is dropped, so a failed search sends no action.
    searchUseCase.execute(ContactSectionsUseCase.Params(accountType, query))
        .fold(
            ifLeft = {},
            ifRight = { list ->
                sendAction(SearchContactsViewModel.ViewAction.SearchViewAction(list))
            }
        )
}

/** The search launch block, as the query handler starts it for a typed query. */
class SearchContactListContinuation(
    private val viewModel: SearchContactsViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.searchContacts(query) }.startCoroutineUninterceptedOrReturn(continuation)
}
