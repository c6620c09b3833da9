/*
 * Loads the edited group's details and the contacts for the account type, then joins the two
 * results. If the joined result is an error, the progress indicator is hidden and the error is
 * logged; otherwise the contact list is updated with the group's member remote ids.
 */
package app.group.pickcontacts

import app.contacts.ContactSearchUseCase
import app.either.zip
import timber.log.Timber
import app.group.pickcontacts.named.*
import app.contact.Group
import app.either.Either

suspend fun PickGroupContactsViewModel.loadEditGroupContacts() {
    (getGroupDetailsUseCase.execute(editGroupId) as Either<Exception, Group?>).zip(
            getSearchContactsUseCase.execute(ContactSearchUseCase.Params(accountType))
    ).fold(
            {
                sendAction(PickGroupContactsViewModel.ViewAction.HideProgressAction.INSTANCE)
                Timber.e(it)
            },
            { ( group, contacts) ->
                val memberRemoteIds = group?.listOfMemberGroups?.mapNotNull { it.profile?.remoteId }
                        ?: emptyList()
                // Members without a profile or remote id are skipped, and a null group gives an
                // empty list.
                updateContactList(contacts = contacts, memberRemoteIds = memberRemoteIds)
            }
    )
}
