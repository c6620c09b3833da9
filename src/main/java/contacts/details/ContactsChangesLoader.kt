package contacts.details

import app.either.Either
import app.either.doFinally
import app.either.doOnSuccess

/**
 * Unlike the local load, completion here does not depend on the list being non-empty.
 */
private suspend fun ContactsViewModel.observeContactsChanges(flow: Either<Throwable, List<IListContact>>) {
    flow.doFinally {
            sendAction(ContactsViewModel.ViewAction.SyncCompletedAction)
    }.doOnSuccess {
        sendAction(ContactsViewModel.ViewAction.UpdateContactsAction(it))
    }
}
