/*
 * Links the device phone book, a local contact store and a remote contact service, always for one
 * account type at a time. Phone-book reads go through the reader's content resolver and
 * projection. Stored contacts are queried, filtered and mapped into sharing entries. Sync compares
 * the incoming local ids with the stored ones and hands each side of the difference to the store.
 * The suspend members do the work, and the Continuation-taking members start them through bridge.
 */
package app.repository

import android.content.ContentUris
import android.net.Uri
import android.provider.ContactsContract
import app.chat.dao.ChatRepository
import app.chat.dao.ContactRepository
import app.chat.CountryDetector
import app.coroutines.toApiName
import app.contact.Contact
import app.contact.PublicProfile
import app.contact.ShortContactData
import app.contact.profileFromNetwork
import app.data.repository.ContactSyncRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.mapper.toRecord
import app.network.api.ContactService
import app.notifications.support.ContactsReader
import app.sharing3.SharingContactEntity
import app.data.StatusMapper
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity
import o.chappme.chapp.android.data.entity.contacts.SyncContactRequest
import app.contact.named.*
import app.sharing3.named.*

class ContactsRepository(
	private val contactsLoader: ContactsReader,
	private val contactsApi: ContactService,
	private val contactsDao: ContactRepository,
	private val chatDao: ChatRepository,
	private val countryDetector: CountryDetector
): ContactSyncRepository {

	private val idHasher = StatusMapper(14)
	// Collects the ids returned by chatDao.updateMembers for this type and the mapped statuses,
	// then keeps only stored contacts that have a profile whose remoteId is not among those ids.
	override suspend fun fetchContact(type: AccountType, query: String): List<SharingContactEntity> {
		val chatIds = chatDao.updateMembers(
			type.ordinal,
			ChatStatuses.statuses.map(idHasher::toStatusId)
		)
			.map { it.id }
		return contactsDao
			.let {
				// An empty query lists every contact of the type; otherwise the query is wrapped
				// in % wildcards, so "ann" becomes "%ann%" and matches any name containing it.
				if (query.isNotEmpty()) it.findByName(type.ordinal, "%${query}%")
				else it.getContacts(type.ordinal)
			}
			.filter { it.profile != null && it.profile!!.remoteId !in chatIds }
			.map {
				SharingContactEntity(
					id = it.profile?.remoteId ?: 0,
					name = it.contact.name,
					thumb = it.profile?.avatar?.thumb
				)
			}
	}

	override fun parseContact(uri: Uri): Contact? {
		// A raw_contacts uri is rebuilt from the id in its last segment, so .../raw_contacts/7
		// becomes the Contacts CONTENT_URI plus /7 and the entity directory; any other uri is
		// queried as given.
		val isRawContact = "raw_contacts" in uri.pathSegments
		val uri = when (isRawContact) {
			true -> {
				val id = ContentUris.parseId(uri)
				Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id.toString()).buildUpon().run {
					appendPath(ContactsContract.Contacts.Entity.CONTENT_DIRECTORY)
					build()
				}
			}
			false -> uri
		}
		return contactsLoader.resolver.query(uri,
			contactsLoader.projection
			,null
			,null
			, null).use {
			// Only the first row is read; a null cursor or an empty result yields null, and use
			// closes the cursor either way.
			if (it?.moveToFirst() == true) {
				val id = it.getColumnIndex(ContactsContract.Contacts._ID)
				val lookupIndex = it.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY)
				val name = it.getString(it.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
				val localId = it.getString(id)
				val lookupKey = it.getString(lookupIndex)
				val phones = contactsLoader.loadPhoneNumbers(localId)
				// Starts from a blank Contact and fills in local id, lookup key, name and the
				// phone numbers loaded separately by local id.
				Contact("", "", "", emptySet(), null).copy(
					localId = localId,
					lookupKey = lookupKey,
					name = name,
					numbers = phones
				)
			} else null
		}
	}

	// Keeps contacts without a public profile and those whose profile has the requested account
	// type; all others are dropped before storing.
	override suspend fun importContacts(list: List<Contact>, type: AccountType) {
		contactsDao.updateContacts(
			list.filter { it.publicProfile == null || it.publicProfile?.accountType == type },
			type
		)
	}

	override suspend fun observeContacts(type: AccountType) = contactsDao.getContacts(type.ordinal)

	override suspend fun findContact(type: AccountType, s: String) = contactsDao.findByName(type.ordinal, "%${s}%")

	override suspend fun syncAll(contacts: ArrayList<Contact>, type: AccountType) {
			// The store returns its local ids for this type; when there are none, the whole list
			// is imported as new.
			val localIds  = contactsDao.deleteContact(type.ordinal)
			if (localIds.isEmpty()) {
				importContacts(contacts, type)
				return
		    }
			// Example: with stored ids [1, 2] and incoming ids [2, 3], contact 3 goes to
			// deleteContacts as a record and id 1 goes to replaceContacts; empty sides make no
			// call.
			val removed = contacts.filter { it.localId !in localIds }
			val added = localIds.filter { it !in contacts.map(Contact::localId) }
			removed.takeIf { it.isNotEmpty() }?.run {
				contactsDao.deleteContacts(map { it.toRecord(type) })
			}
			added.takeIf { it.isNotEmpty() }?.run {
				contactsDao.replaceContacts(type.toApiName(), added)
			}
	}

	override fun observeLinked(accountType: AccountType) = contactsDao.observeContacts(accountType.ordinal)

	// Only phone-book rows passing the HAS_PHONE_NUMBER selection are read, sorted by display name
	// case-insensitively; a null cursor gives an empty list.
	override fun listCached(): List<Contact> {
		return contactsLoader.resolver.query(
			ContactsContract.Contacts.CONTENT_URI, contactsLoader.projection,
			ContactsContract.Contacts.HAS_PHONE_NUMBER, null, ContactsContract.Contacts.DISPLAY_NAME + " COLLATE NOCASE ASC"
		).use {
			it?.run {
				contactsLoader.run {
					readContacts(it).toList()
				}
			} ?: emptyList()
		}
	}

	// Returns null when the store has no contact with that id for the type.
	override fun getContact(id: Long, accountType: AccountType): ShortContactData? {
		return contactsDao.findContact(accountType.ordinal, id)?.let {
			ShortContactData(localId = it.localId, lookupKey = it.lookupKey, numbers = it.phoneNumbers)
		}
	}

	// The enum constant's name is sent lowercased, and each returned network entity is mapped to a
	// PublicProfile.
	override suspend fun syncContact(
		type: AccountType,
		request: SyncContactRequest
	): List<PublicProfile> = contactsApi.syncContacts(
			type.name.lowercase(),
			request
		)
			.map(PublicProfileNetworkEntity::profileFromNetwork)

	override suspend fun getCountry(): String = countryDetector.getCountry()

	// The members below are the ones the callers name in ContactSyncRepository; each hands on to
	// the member above that does that work.

	@Suppress("UNCHECKED_CAST")
	override fun importContacts(contacts: List<*>, importContinuation: Continuation<*>, accountType: AccountType): Any? =
		bridge(importContinuation) { importContacts(contacts as List<Contact>, accountType) }

	@Suppress("UNCHECKED_CAST")
	override fun syncAll(accounts: ArrayList<*>, completion: Continuation<*>, accountType: AccountType): Any? =
		bridge(completion) { syncAll(accounts as ArrayList<Contact>, accountType) }

	// The names the recovered suspend-state classes (SyncContactsRemoteContinuation,
	// UpdateLocalContactsContinuation, SearchSharingContactsContinuation) resume under.

	fun syncContactsRemote(type: AccountType, request: SyncContactRequest, completion: Continuation<*>): Any? =
		bridge(completion) { syncContact(type, request) }

	// Reuses the Continuation-taking syncAll, so it bridges the same way.
	fun updateLocalContactsFromPhoneBook(contacts: ArrayList<*>, completion: Continuation<*>, type: AccountType): Any? =
		syncAll(contacts, completion, type)

	fun searchSharingContactsWithoutChat(type: AccountType, query: String, completion: Continuation<*>): Any? =
		bridge(completion) { fetchContact(type, query) }

	@Suppress("UNCHECKED_CAST")
	private fun <T> bridge(completion: Continuation<*>, block: suspend () -> T): Any? =
		block.startCoroutineUninterceptedOrReturn(completion as Continuation<T>)
}
