package app.account

import accounts.AccountAvatarFlowUseCase
import accounts.AccountsFlowUseCase
import accounts.GetAccountsUseCase
import accounts.GetMuteSettingsUseCase
import accounts.MuteAccountUseCase
import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.auth.usecase.RequestSmsCodeUseCase
import app.auth.usecase.SubmitVerificationCodeUseCase
import app.contact.Phone
import app.data.repository.BlockRepository
import app.data.repository.ProfileRepository
import app.either.Either
import app.error.ErrorMessageSource
import app.network.api.AccountService
import app.network.api.PhoneService
import app.network.api.UserService
import app.pipeline.CommandQueue
import app.repository.AccountsRepositoryImpl
import app.repository.AuthRepositoryImpl
import app.resources.PreferenceStore
import app.screen.DelegatingRouter
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.lang.reflect.Proxy
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.data.db.ChappDatabase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.server.StubServer

/** The own account page: it shows the signed-in account with its phone and mute state and follows a mute change; a page without its account stays empty. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountPageTest {
    private lateinit var server: StubServer
    private lateinit var database: ChappDatabase
    private lateinit var session: AuthRepositoryImpl
    private lateinit var repository: AccountsRepositoryImpl
    /** The own number as the sign-in keeps it (its preference store is not in the build yet). */
    private val phones = object : BlockRepository {
        var phone: Phone? = null
        override fun getBlockedIds(): Set<Phone> = setOfNotNull(phone)
        override fun observeBlocked(phone: Phone) { this.phone = phone }
    }
    private val http = OkHttpClient()
    private val json = Json { ignoreUnknownKeys = true }

    @Before
    fun start() {
        server = StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        database = Room.inMemoryDatabaseBuilder(app, ChappDatabase::class.java).allowMainThreadQueries().build()
        val client = http.newBuilder().addInterceptor { chain ->
            val token = session.getAccessToken()
            chain.proceed(if (token == null) chain.request() else chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        val accounts = retrofit.create(AccountService::class.java)
        session = AuthRepositoryImpl(
            retrofit.create(PhoneService::class.java), accounts, retrofit.create(UserService::class.java),
            PreferenceStore(app), json
        )
        repository = AccountsRepositoryImpl(accounts, database.getMuteSettingsDao())
    }

    @After
    fun stop() {
        database.close()
        server.shutdown()
    }

    @Test
    fun thePersonalPageShowsTheAccountPhoneAndMuteChanges() {
        val phone = "+14155550177"
        signIn(phone, "Ann")
        val page = page(AccountType.PERSONAL)

        until { page.getViewState().personalAccount != null }
        val state = page.getViewState()
        assertEquals("Ann", state.personalAccount!!.firstName)
        assertEquals(setOf(Phone(phone, true)), state.phones)
        assertEquals(false, state.muteSettings.muted)

        // Saved as the quiet-hours screen saves it, on the main thread where the page listens.
        val schedule = MuteSettingsResponse.Schedule(true, 8 * 3600L, 18 * 3600L, listOf(1, 3))
        var saved: Any? = null
        page.viewModelScope.launch {
            saved = MuteAccountUseCase(repository).execute(MuteAccountUseCase.Params(AccountType.PERSONAL, MuteSettingsResponse(true, schedule)))
        }
        until { saved != null }
        assertTrue(saved is Either.Right<*, *>)
        until { page.getViewState().muteSettings.muted }
        assertEquals(schedule, page.getViewState().muteSettings.schedule)
    }

    @Test
    fun theWorkPageWithoutAWorkProfileStaysEmpty() {
        signIn("+14155550178", null)
        val page = page(AccountType.BUSINESS)

        until { page.getViewState().accountType == AccountType.BUSINESS }
        assertNull(page.getViewState().businessAccount)
        assertEquals("", page.getViewState().errorMessage)
    }

    private fun page(type: AccountType) = AccountViewModel(
        type, AccountsFlowUseCase(repository), AccountAvatarFlowUseCase(repository), GetAccountsUseCase(session),
        GetMuteSettingsUseCase(repository), phone.LoadPhoneUseCase(phones), DelegatingRouter(CommandQueue()),
        fake<ErrorMessageSource>("failed"), fake(), fake()
    )

    /** Lets the main thread run until the condition holds. */
    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /**
     * Signs in through the app's own code, which keeps the accounts (made first when a name is given);
     * the own number is kept as the sign-in keeps it.
     */
    private fun signIn(phone: String, firstName: String?) {
        if (firstName != null) createAccounts(phone, firstName)
        val profiles = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileRepository::class.java)) { _, _, _ -> Unit } as ProfileRepository
        val code = code(phone)
        val result = runBlocking { SubmitVerificationCodeUseCase(repository, session, profiles).execute(SubmitVerificationCodeUseCase.Params(code, phone)) }
        assertTrue(result is Either.Right<*, *>)
        phones.observeBlocked(Phone(phone, true))
    }

    /** The stub makes the personal account and, with it, the work account of the same profile. */
    private fun createAccounts(phone: String, firstName: String) {
        val token = verify(phone, code(phone))
        val profile = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("first_name", firstName).build()
        call(Request.Builder().url(server.baseUrl() + "accounts").header("Authorization", "Bearer $token").header("X-Account-Type", "personal").post(profile).build())
    }

    private fun code(phone: String): String {
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        try {
            runBlocking { RequestSmsCodeUseCase(session).execute(RequestSmsCodeUseCase.Params(phone, null)) }
        } finally {
            System.setOut(out)
        }
        return Regex("verification code for .*: (\\d+)").find(log.toString())!!.groupValues[1]
    }

    private fun verify(phone: String, code: String): String {
        val body = """{"phone_number":"$phone"}""".toRequestBody("application/json".toMediaType())
        val holder = call(Request.Builder().url(server.baseUrl() + "phones/code/$code").post(body).build())
        return Regex("\"token\":\"([^\"]+)\"").find(holder)!!.groupValues[1]
    }

    private fun call(request: Request): String = http.newCall(request).execute().use { it.body!!.string() }

    private inline fun <reified T> fake(answer: Any = Unit): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == String::class.java) answer else null
        } as T
}
