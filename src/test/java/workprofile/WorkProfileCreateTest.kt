package workprofile

import accounts.EditAccountUseCase
import accounts.ProfileUpdateUseCase
import accounts.SaveAccountUseCase
import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.auth.usecase.AccountSyncUseCase
import app.auth.usecase.RequestSmsCodeUseCase
import app.auth.usecase.SubmitVerificationCodeUseCase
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
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.data.db.ChappDatabase
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The work profile made from the account page: the form's values reach the server and are kept; a refused request shows the error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkProfileCreateTest {
    private lateinit var server: StubServer
    private lateinit var database: ChappDatabase
    private lateinit var session: AuthRepositoryImpl
    private lateinit var accounts: AccountsRepositoryImpl
    private val json = Json { ignoreUnknownKeys = true }
    private val profiles = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileRepository::class.java)) { _, _, _ -> Unit } as ProfileRepository

    @Before
    fun start() {
        server = StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        database = Room.inMemoryDatabaseBuilder(app, ChappDatabase::class.java).allowMainThreadQueries().build()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val token = session.getAccessToken()
            chain.proceed(if (token == null) chain.request() else chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        val api = retrofit.create(AccountService::class.java)
        session = AuthRepositoryImpl(retrofit.create(PhoneService::class.java), api, retrofit.create(UserService::class.java), PreferenceStore(app), json)
        accounts = AccountsRepositoryImpl(api, database.getMuteSettingsDao())
    }

    @After
    fun stop() {
        database.close()
        server.shutdown()
    }

    @Test
    fun theFilledFormMakesTheWorkProfile() {
        signIn("+14155550190")
        val form = viewModel()

        form.onCreateOrEditClicked("Ann", "Lee", "Acme", "Engineer", "ann@acme.example")
        until { session.getAccountsHolder()?.businessAccount?.company == "Acme" }

        val work = session.getAccountsHolder()!!.businessAccount!!
        assertEquals("Engineer", work.title)
        assertEquals("ann@acme.example", work.email)
        until { !(form.getState() as CreateWorkProfileViewModel.ScreenState).isProgressShown }
    }

    @Test
    fun aRefusedRequestShowsTheErrorAndKeepsNothing() {
        val form = viewModel()
        val events = mutableListOf<Any?>()
        form.uiEvents.observeForever { events.add(it) }

        form.onCreateOrEditClicked("Ann", "Lee", "Acme", "Engineer", "ann@acme.example")
        until { events.any { it is ErrorEvent } }

        assertEquals(null, session.getAccountsHolder()?.businessAccount)
        assertFalse((form.getState() as CreateWorkProfileViewModel.ScreenState).isProgressShown)
    }

    private fun viewModel() = CreateWorkProfileViewModel(
        WorkProfileFragment.ScreenAction.CREATE_FROM_PROFILE, null, DelegatingRouter(CommandQueue()),
        EditAccountUseCase(accounts, session, profiles), ProfileUpdateUseCase(session),
        SaveAccountUseCase(accounts, session, profiles), AccountSyncUseCase(session, profiles),
        fake<ErrorMessageSource>("refused"), fake(), fake()
    )

    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /** Signs in through the app's own code with the code the stub's SMS stand-in logs. */
    private fun signIn(phone: String) {
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        try {
            runBlocking { RequestSmsCodeUseCase(session).execute(RequestSmsCodeUseCase.Params(phone, null)) }
        } finally {
            System.setOut(out)
        }
        val code = Regex("verification code for .*: (\\d+)").find(log.toString())!!.groupValues[1]
        val result = runBlocking { SubmitVerificationCodeUseCase(accounts, session, profiles).execute(SubmitVerificationCodeUseCase.Params(code, phone)) }
        assertTrue(result is Either.Right<*, *>)
    }

    private inline fun <reified T> fake(answer: Any = Unit): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == String::class.java) answer else null
        } as T
}
