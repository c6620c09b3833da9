/*
 * Parses a contact from a URI and returns it, but fails with a localized message when it shares a
 * phone number with any contact in the supplied list; a null parse result is returned unchecked.
 */
package app.contacts

import android.net.Uri
import app.contact.Contact
import app.data.repository.ContactSyncRepository
import app.resources.ResourceSource
import app.usecase2.UseCase
import o.chappme.chapp.android.R

class AddContactByUriUseCase(
    private val contactsRepository: ContactSyncRepository,
    private val resourceProvider: ResourceSource,
) : UseCase<AddContactByUriUseCase.Params, Contact?>() {

    override suspend fun executeOnBackground(params: Params): Contact? {
        val newContact = contactsRepository.parseContact(params.uri)
        if (newContact != null) {
            val allNumbers = params.contactList.flatMap { it.phoneNumbers }
            // One shared number is enough: new numbers [a, b] against existing [b, c] intersect to
            // [b], so this throws.
            if (allNumbers.intersect(newContact.phoneNumbers).isNotEmpty()) {
                error(resourceProvider.getString(R.string.contact_exist))
            }
        }
        return newContact
    }

    data class Params(
        val uri: Uri,
        val contactList: List<Contact>,
    )
}
