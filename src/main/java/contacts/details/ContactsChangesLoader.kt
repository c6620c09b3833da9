/*
 * Turns each Either of stored contacts into ContactsViewModel actions: a sync-completed action
 * through doFinally and, on success, an update carrying the list.
 */
package contacts.details

import app.contacts.ContactWithProfile
import app.either.Either
import app.either.doFinally
import app.either.doOnSuccess

private suspend fun ContactsViewModel.observeContactsChanges(flow: Either<Throwable, List<ContactWithProfile>>) {
    // Generic types are erased, so this cast does no run-time check.
    @Suppress("UNCHECKED_CAST")
    (flow as Either<Exception, List<ContactWithProfile>>).doFinally {
            sendAction(ContactsViewModel.ViewAction.SyncCompletedAction)
    }.doOnSuccess {
        sendAction(ContactsViewModel.ViewAction.UpdateContactsAction(it))
    }
}

/**
 * The contacts stream's onEach step: each emission of the account's stored contacts updates the
 * list.
 */
class ContactsChangesLoader(
    private val viewModel: ContactsViewModel,
) : suspend (Either<Throwable, List<ContactWithProfile>>) -> Unit {
    override suspend fun invoke(flow: Either<Throwable, List<ContactWithProfile>>) {
        viewModel.observeContactsChanges(flow)
    }
}
