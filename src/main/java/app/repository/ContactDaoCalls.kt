package app.repository

import app.chat.dao.ContactDao
import app.chat.dao.ContactRepository
import app.contact.Contact
import dbentity.ContactsDbEntity

// ContactsRepository calls the contacts DAO by the names and types of its generated queries, which
// ContactDaoImpl (the one ContactRepository there is) declares in ContactDao; each function here
// hands on to the ContactDao query that does that work.

private val ContactRepository.queries: ContactDao get() = this as ContactDao

/** Stores each contact with its profile (updateContacts takes an ArrayList). */
suspend fun ContactRepository.updateContacts(contacts: List<Contact>, accountType: o.chappme.chapp.android.data.entity.accounts.AccountType) =
    updateContacts(ArrayList(contacts), accountType)

/** The local ids of the account type's stored contacts. */
@Suppress("UNCHECKED_CAST")
suspend fun ContactRepository.deleteContact(accountTypeId: Int): List<String> =
    queries.getLocalIds(accountTypeId) as List<String>

/** INSERT OR REPLACE of these contact rows. */
suspend fun ContactRepository.deleteContacts(rows: List<ContactsDbEntity>) {
    queries.saveContacts(ArrayList(rows))
}

/** Deletes the account type's contacts with these local ids. */
suspend fun ContactRepository.replaceContacts(accountTypeId: Int, localIds: List<String>) {
    queries.deleteContacts(accountTypeId, localIds)
}

/** The chat statuses the contact picker leaves out, the ones ChatsRepositoryImpl lists chats by. */
object ChatStatuses {
    val statuses get() = ChatsRepositoryImpl.invitationStatuses
}
