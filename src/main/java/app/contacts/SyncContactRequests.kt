package app.contacts

import app.contact.Contact
import app.contact.PublicProfile
import app.data.repository.ContactSyncRepository
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.contacts.SyncContactEntity
import o.chappme.chapp.android.data.entity.contacts.SyncContactRequest

// The contact-sync calls in the form SyncContactListUseCase makes them. Kotlin takes no named
// arguments for Java constructors and methods, and Contact (Java) has no instance copy.

/** A contact's lookup key with its hashed phone numbers. */
fun SyncContactEntity(lookupKey: String, phones: List<String>): SyncContactEntity =
    SyncContactEntity(lookupKey, ArrayList(phones))

/** The request holding every contact to sync. */
fun SyncContactRequest(contacts: List<SyncContactEntity>): SyncContactRequest =
    SyncContactRequest(ArrayList(contacts))

/** The contact with only its public profile replaced (null when the server knows no profile). */
fun Contact.copy(publicProfile: PublicProfile?): Contact =
    Contact.copy(this, null, null, null, null, publicProfile, 0x0F)

/** Sends the hashed contacts; the repository answers with the matching public profiles. */
@Suppress("UNCHECKED_CAST")
suspend fun ContactSyncRepository.syncContact(
    accountType: AccountType,
    syncContactRequest: SyncContactRequest
): List<PublicProfile> = syncContact(accountType, syncContactRequest) as List<PublicProfile>
