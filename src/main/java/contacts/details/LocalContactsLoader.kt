/*
 * Loads the account's stored contacts once through getListContactsUseCase and, on success, sends
 * them to ContactsViewModel as view actions.
 */
package contacts.details

import app.either.doOnSuccess
import kotlinx.coroutines.CoroutineScope

private suspend fun ContactsViewModel.getLocalContacts() {
    (getListContactsUseCase.execute(accountType) as app.either.Either<Exception, List<app.contacts.ContactWithProfile>>).doOnSuccess { contactsList ->
        if (contactsList.isNotEmpty()) {
            sendAction(ContactsViewModel.ViewAction.SyncCompletedAction)
        }
        sendAction(ContactsViewModel.ViewAction.UpdateContactsAction(contactsList))
    }
}

/** loadContacts' local load, run in the coroutine it launches. */
class LocalContactsLoader(private val viewModel: ContactsViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) = viewModel.getLocalContacts()
}
