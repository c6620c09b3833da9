/*
 * Fetches contacts for the view model's account type. On failure it hides progress and logs the
 * error. On success it passes the contact list to updateAllContacts.
 */
package app.group.pickcontacts

import app.contacts.ContactSearchUseCase
import app.either.Either
import timber.log.Timber

internal suspend fun PickGroupContactsViewModel.loadChappContactsCoroutine() {
    when (val result = getSearchContactsUseCase.execute(ContactSearchUseCase.Params(accountType))) {
        is Either.Left -> {
            sendAction(PickGroupContactsViewModel.ViewAction.HideProgressAction.INSTANCE)
            Timber.e(result.value)
        }
        is Either.Right -> {
            PickGroupContactsViewModel.updateAllContacts(this, result.value)
        }
    }
}
