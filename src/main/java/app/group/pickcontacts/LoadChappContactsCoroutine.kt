package app.group.pickcontacts

import app.contacts.ContactSearchUseCase
import app.either.Either
import app.logging.Logger

/**
 * On failure only the progress is hidden and the error logged, and the list stays unchanged.
 */
internal suspend fun PickGroupContactsViewModel.loadChappContactsCoroutine() {
    when (val result = getSearchContactsUseCase.execute(ContactSearchUseCase.Params(accountType))) {
        is Either.Left -> {
            sendAction(PickGroupContactsViewModel.ViewAction.HideProgressAction)
            Logger.logError(result.value)
        }
        is Either.Right -> {
            refreshContacts(result.value)
        }
    }
}
