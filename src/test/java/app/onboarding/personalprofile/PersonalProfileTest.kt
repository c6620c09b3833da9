package app.onboarding.personalprofile

import accounts.EditAccountUseCase
import accounts.ProfileUpdateUseCase
import accounts.SaveAccountsPairUseCase
import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.auth.usecase.RequestSmsCodeUseCase
import app.auth.usecase.SubmitVerificationCodeUseCase
import app.contact.EntityMappers
import app.data.repository.ProfileRepository
import app.either.Either
import app.keys.KeyRefreshUseCase
import app.network.api.AccountService
import app.network.api.KeyService
import app.network.api.PhoneService
import app.network.api.UserService
import app.pipeline.CommandQueue
import app.repository.AccountsRepositoryImpl
import app.repository.AuthRepositoryImpl
import app.repository.EncryptionKeysRepositoryImpl
import app.resources.PreferenceStore
import app.screen.DelegatingRouter
import app.secure.crypto.KeyStoreCipher
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Forward
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.lang.reflect.Proxy
import java.security.Security
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.data.db.ChappDatabase
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.keystore.AndroidKeyStoreProvider
import stubs.server.StubServer

/** The personal profile: created after sign-in it reaches the server and opens the app; edited it is saved and the form closes; a one-letter name is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalProfileTest {
    private lateinit var server: StubServer
    private lateinit var database: ChappDatabase
    private lateinit var session: AuthRepositoryImpl
    private lateinit var accounts: AccountsRepositoryImpl
    private lateinit var keys: KeyRefreshUseCase
    private val json = Json { ignoreUnknownKeys = true }
    private val profiles = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileRepository::class.java)) { _, _, _ -> Unit } as ProfileRepository
    private val parentCommands = mutableListOf<Command>()
    private val commands = mutableListOf<Command>()

    @Before
    fun start() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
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
        val prefs = PreferenceStore(app)
        session = AuthRepositoryImpl(retrofit.create(PhoneService::class.java), api, retrofit.create(UserService::class.java), prefs, json)
        accounts = AccountsRepositoryImpl(api, database.getMuteSettingsDao())
        keys = KeyRefreshUseCase(EncryptionKeysRepositoryImpl(retrofit.create(KeyService::class.java), KeyStoreCipher(app, prefs, json)))
    }

    @After
    fun stop() {
        database.close()
        server.shutdown()
    }

    @Test
    fun theNewProfileReachesTheServerAndOpensTheApp() {
        signIn("+14155550161")
        val form = viewModel(PersonalCreateFragment.Actions.CREATE, null)

        form.checkAndCreatePersonalProfile("Ann", "Lee")
        until { parentCommands.any { it is Forward } }

        val personal = session.getAccountsHolder()!!.personalAccount!!
        assertEquals("Ann", personal.firstName)
        assertEquals("Lee", personal.lastName)
    }

    @Test
    fun anEditedProfileIsSavedAndTheFormCloses() {
        signIn("+14155550162")
        viewModel(PersonalCreateFragment.Actions.CREATE, null).checkAndCreatePersonalProfile("Ann", "Lee")
        until { parentCommands.any { it is Forward } }
        val account = EntityMappers.accountFromNetwork(session.getAccountsHolder()!!.personalAccount!!)
        val form = viewModel(PersonalCreateFragment.Actions.EDIT, account)

        form.checkAndCreatePersonalProfile("Bea", "Lee")
        until { commands.any { it is Back } }

        assertEquals("Bea", session.getAccountsHolder()!!.personalAccount!!.firstName)
    }

    @Test
    fun aOneLetterNameIsRefused() {
        val form = viewModel(PersonalCreateFragment.Actions.CREATE, null)
        val events = mutableListOf<Any?>()
        form.uiEvents.observeForever { events.add(it) }

        form.checkAndCreatePersonalProfile("A", "Lee")
        until { events.any { it is ErrorMessageEvent } }

        assertTrue(parentCommands.isEmpty())
    }

    private fun viewModel(action: PersonalCreateFragment.Actions, account: app.contact.Account?): PersonalCreateViewModel {
        val parent = CommandQueue()
        Cicerone.create(parent).getNavigatorHolder().setNavigator(object : Navigator { override fun applyCommands(batch: Array<out Command>) { parentCommands.addAll(batch) } })
        val router = DelegatingRouter(parent)
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator { override fun applyCommands(batch: Array<out Command>) { commands.addAll(batch) } })
        return PersonalCreateViewModel(
            action, account, router, ProfileUpdateUseCase(session), EditAccountUseCase(accounts, session, profiles), keys,
            SaveAccountsPairUseCase(session, profiles), fake(), fake("refused"), fake("too short")
        )
    }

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
