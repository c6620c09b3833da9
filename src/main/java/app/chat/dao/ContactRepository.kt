/*
 * Declares the contact store for one account type at a time: contacts are read back as
 * ContactWithProfile and written as ContactsDbEntity and ProfileDbEntity rows. The only logic sits
 * in the default bodies: updateContacts walks the list, and insertContactsWithProfile copies any
 * list into an ArrayList and hands it to updateContacts.
 */
package app.chat.dao

import app.contact.Contact as ContactData
import app.mapper.profile
import app.mapper.toContactEntity
import app.mapper.toProfileEntity
import app.contacts.ContactWithProfile
import dbentity.ContactsDbEntity
import dbentity.ProfileDbEntity
import dbentity.ShortContactDataDbEntity
import kotlinx.coroutines.flow.Flow
import o.chappme.chapp.android.data.entity.accounts.AccountType

interface ContactRepository {
    suspend fun insertEntry(contact: ContactsDbEntity)
    fun observeContacts(accountTypeId: Int): Flow<List<ContactWithProfile?>>
    suspend fun getContacts(accountTypeId: Int): List<ContactWithProfile>
    suspend fun deleteContacts(contactIds: ArrayList<Long>)
    /**
     * The return type is non-null, so an implementation cannot answer an unknown id with null.
     */
    fun findContact(accountTypeId: Int, id: Long): ShortContactDataDbEntity

    // Stores each contact together with its profile, when it has one
    suspend fun updateContacts(
        contacts: ArrayList<ContactData>,
        accountType: AccountType
    ) {
        for (contact in contacts) {
            // The profile row is written before its contact. A null profile skips insertRecord,
            // but the contact is still inserted, and the Long that insertRecord returns is not
            // used.
            contact.profile?.let { insertRecord(it.toProfileEntity()) }
            insertEntry(contact.toContactEntity(accountType))
        }
    }

    fun insertRecord(profile: ProfileDbEntity): Long
    suspend fun replaceContacts(accountTypeId: Int, contacts: List<ContactWithProfile>)
    suspend fun findByName(accountTypeId: Int, value: String): List<ContactWithProfile>
    suspend fun deleteAllContacts(accountTypeId: Int)

    // updateContacts under the name the generated code calls it by
    // (ContactRepository.DefaultImpls.insertContactsWithProfile).
    suspend fun insertContactsWithProfile(contacts: List<ContactData>, accountType: AccountType) =
        updateContacts(ArrayList(contacts), accountType)
}
