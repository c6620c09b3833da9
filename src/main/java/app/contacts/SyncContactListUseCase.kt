/*
 * Sends the cached device contacts to the server for one account type. Contacts holding a blocked
 * number are dropped, and the rest are synced locally. Each phone number is then normalized with
 * the repository's country, hashed and sent. The returned public profiles are attached by lookup
 * key and imported.
 */
package app.contacts

import android.util.Base64
import app.data.repository.BlockRepository
import app.data.repository.ContactSyncRepository
import app.usecase2.UseCase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.contacts.SyncContactEntity
import o.chappme.chapp.android.data.entity.contacts.SyncContactRequest
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.io.IOException
import java.security.MessageDigest
import app.data.repository.named.*
import app.contact.named.*
import o.chappme.chapp.android.data.entity.contacts.named.*

class SyncContactListUseCase(
    private val contactsRepository: ContactSyncRepository,
    private val phonesRepository: BlockRepository,
    private val phoneNumberUtil: PhoneNumberUtil
) : UseCase<SyncContactListUseCase.Params, Unit>() {

    override suspend fun executeOnBackground(params: Params) {
        val blocked = phonesRepository.getBlockedIds()
        val contacts = contactsRepository.listCached()
            .filter { contact -> blocked.none { contact.phoneNumbers.contains(it.number) } }
        contactsRepository.syncAll(contacts, params.accountType)
        val country = contactsRepository.getCountry()

        val syncContacts = contacts.map { c ->
            val numbers = c.phoneNumbers.map { rawNumber ->
                val sanitized = try {
                    // Normalizes to +<country code><national number>, so local and international
                    // spellings of one number hash alike.
                    phoneNumberUtil.parse(rawNumber, country).run {
                        "+${countryCode}$nationalNumber"
                    }
                } catch (e: Exception) {
                    // Numbers the library cannot parse are hashed as written.
                    rawNumber
                }
                // Only the first 11 bytes of the digest are kept, since 0..10 is inclusive. That
                // gives a 15-character Base64 string once the trailing newline is stripped.
                MessageDigest.getInstance("SHA-256").digest(sanitized.toByteArray())
                    .slice(0..10)
                    .toByteArray()
                    .let { Base64.encodeToString(it, Base64.NO_PADDING) }
                    .replace("\n", "")
            }
            SyncContactEntity(
                lookupKey = c.lookupKey,
                phones = numbers
            )
        }

        // An IOException from the sync call skips the import entirely. Other exceptions propagate.
        try {
            val syncEntities = contactsRepository.syncContact(
                accountType = params.accountType,
                syncContactRequest = SyncContactRequest(contacts = syncContacts)
            )
            // Contacts with no matching server entry get a null publicProfile.
            contactsRepository.importContacts(contacts.map { contact ->
                contact.copy(publicProfile = syncEntities.find { it.localId == contact.lookupKey })
            }, params.accountType)
        } catch (e: IOException) {
            // do nothing
        }
    }

    data class Params(
        val accountType: AccountType
    )

}
