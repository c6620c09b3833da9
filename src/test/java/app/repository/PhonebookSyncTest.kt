package app.repository

import android.app.Application
import android.content.Context
import android.location.Geocoder
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import androidx.room.Room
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
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.data.db.ChappDatabase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.phonebook.Phonebook
import stubs.server.StubServer

/**
 * Phonebook sync (contacts list): the contacts repository as the app's graph builds it
 * (MultiServiceProvider) reads the phonebook, leaves out the user's own number, sends the hashed
 * numbers in the network's country form to the stub server, and stores the phonebook contacts with
 * the matched app profiles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhonebookSyncTest {
    private lateinit var server: StubServer
    private lateinit var database: ChappDatabase
    private val http = OkHttpClient()
    private val json = Json { ignoreUnknownKeys = true }
    private lateinit var phonebook: Phonebook

    @Before
    fun start() {
        server = StubServer.start()
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ChappDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun stop() {
        database.close()
        server.shutdown()
    }

    @Test
    fun thePhonebookIsMatchedAndStored() {
        val boId = signIn("+14155550402", "Bo").second
        val sync = sync(signIn("+14155550401", "Ann").first)
        phonebook.add("Bo", "(415) 555-0402")
        phonebook.add("Cy", "(415) 555-0499")
        phonebook.add("Me", "+14155550401")
        assertEquals(mapOf("Bo" to boId, "Cy" to null), sync())
    }

    @Test
    fun aLaterSyncDropsRemovedContactsAndAddsNewOnes() {
        val boId = signIn("+14155550402", "Bo").second
        val sync = sync(signIn("+14155550401", "Ann").first)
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
            provide(api(token)),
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

    private fun api(token: String): ContactService {
        val client = http.newBuilder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        return Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build().create(ContactService::class.java)
    }

    /** Signs in on the stub (its SMS stand-in logs the code) and creates the personal account: its token and id. */
    private fun signIn(phone: String, name: String): Pair<String, Long> {
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        try {
            call(Request.Builder().url(server.baseUrl() + "phones/sms/code/$phone").build())
        } finally {
            System.setOut(out)
        }
        val code = Regex("verification code for .*: (\\d+)").find(log.toString())!!.groupValues[1]
        val body = """{"phone_number":"$phone"}""".toRequestBody("application/json".toMediaType())
        val holder = call(Request.Builder().url(server.baseUrl() + "phones/code/$code").post(body).build())
        val token = Regex("\"token\":\"([^\"]+)\"").find(holder)!!.groupValues[1]
        val profile = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("first_name", name).build()
        val account = call(Request.Builder().url(server.baseUrl() + "accounts").header("Authorization", "Bearer $token").post(profile).build())
        return token to Regex("\"personal\":\\{\"id\":(\\d+)").find(account)!!.groupValues[1].toLong()
    }

    private fun call(request: Request): String = http.newCall(request).execute().use { it.body!!.string() }
}
