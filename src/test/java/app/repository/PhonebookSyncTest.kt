package app.repository

import android.app.Application
import android.content.Context
import android.location.Geocoder
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import app.chat.CountryDetector
import app.chat.LocationService
import app.contact.Phone
import app.contacts.SyncContactListUseCase
import app.data.repository.ContactSyncRepository
import app.either.Either
import app.network.api.ContactService
import app.notifications.support.ContactsReader
import app.resources.PreferenceStore
import com.google.i18n.phonenumbers.PhoneNumberUtil
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.data.entity.accounts.AccountType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.phonebook.Phonebook
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.StubWithDatabase
import org.junit.Rule

/**
 * Phonebook sync (contacts list): the contacts repository as the app's graph builds it
 * (MultiServiceProvider) reads the phonebook, leaves out the user's own number, sends the hashed
 * numbers in the network's country form to the stub server, and stores the phonebook contacts with
 * the matched app profiles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhonebookSyncTest {
    @get:Rule val stub = StubWithDatabase()
    private val server get() = stub.server
    private val database get() = stub.database
    private val json = Json { ignoreUnknownKeys = true }
    private lateinit var phonebook: Phonebook

    @Test
    fun thePhonebookIsMatchedAndStored() {
        val boId = HostRun.signIn(server, "+14155550402", "Bo").second
        val sync = sync(HostRun.signIn(server, "+14155550401", "Ann").first)
        phonebook.add("Bo", "(415) 555-0402")
        phonebook.add("Cy", "(415) 555-0499")
        phonebook.add("Me", "+14155550401")
        assertEquals(mapOf("Bo" to boId, "Cy" to null), sync())
    }

    @Test
    fun aLaterSyncDropsRemovedContactsAndAddsNewOnes() {
        val boId = HostRun.signIn(server, "+14155550402", "Bo").second
        val sync = sync(HostRun.signIn(server, "+14155550401", "Ann").first)
        phonebook.add("Bo", "(415) 555-0402")
        val cy = phonebook.add("Cy", "(415) 555-0499")
        sync()
        RuntimeEnvironment.getApplication().contentResolver.delete(cy, null, null)
        phonebook.add("Dee", "(415) 555-0488")
        assertEquals(mapOf("Bo" to boId, "Dee" to null), sync())
    }

    /** A sync of the phonebook for the signed-in user: it gives the stored contacts and their matched profile ids. */
    private fun sync(token: String): () -> Map<String, Long?> {
        val app = RuntimeEnvironment.getApplication()
        phonebook = Robolectric.setupContentProvider(Phonebook::class.java, ContactsContract.AUTHORITY)
        val telephony = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        telephony.setPhoneType(TelephonyManager.PHONE_TYPE_GSM)
        telephony.setNetworkCountryIso("us")
        val ownNumber = PhoneNumberStore(PreferenceStore(app), json).apply { observeBlocked(Phone("+14155550401", true)) }
        val repository = MultiServiceProvider(
            provide(ContactsReader(app.contentResolver)),
            provide(HostRun.retrofit(server) { token }.create(ContactService::class.java)),
            provide(database.getContactRepository()),
            provide(database.chatRepository()),
            provide(CountryDetector(app, LocationService(app, Geocoder(app)))),
            0
        ).get() as ContactSyncRepository
        return {
            val result = runBlocking {
                SyncContactListUseCase(repository, ownNumber, PhoneNumberUtil.getInstance())
                    .execute(SyncContactListUseCase.Params(AccountType.PERSONAL))
            }
            assertTrue(result is Either.Right<*, *>)
            runBlocking { database.getContactRepository().getContacts(AccountType.PERSONAL.ordinal) }
                .associate { it.contact.name to it.profile?.remoteId }
        }
    }

    private fun <T> provide(value: T) = Provider { value }
}
