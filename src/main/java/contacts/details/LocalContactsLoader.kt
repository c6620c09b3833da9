package contacts.details

import app.either.doOnSuccess

private suspend fun ContactsViewModel.getLocalContacts() {
    getListContactsUseCase.execute(accountType).doOnSuccess { contactsList ->
        if (contactsList.isNotEmpty()) {
            // Sync is reported complete only for a non-empty list; the update is always sent.
            sendAction(ContactsViewModel.ViewAction.SyncCompletedAction)
        }
        sendAction(ContactsViewModel.ViewAction.UpdateContactsAction(contactsList))
    }
}
