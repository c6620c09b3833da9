package app.confirmcode

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.auth.usecase.RequestSmsCodeUseCase
import app.auth.usecase.SubmitVerificationCodeUseCase
import app.createprofile.CreateProfileFlowFragment
import app.data.repository.ProfileRepository
import app.flow.Screens
import app.keys.KeyRefreshUseCase
import app.launch.FlowFragmentFactory
import app.network.api.AccountService
import app.network.api.KeyService
import app.network.api.PhoneService
import app.network.api.UserService
import app.onboarding.personalprofile.PersonalCreateFragment
import app.phone.SavePhoneUseCase
import app.pipeline.CommandQueue
import app.repository.AccountsRepositoryImpl
import app.repository.AuthRepositoryImpl
import app.repository.EncryptionKeysRepositoryImpl
import app.repository.PhoneNumberStore
import app.resources.PreferenceStore
import app.screen.DelegatingRouter
import app.secure.crypto.KeyStoreCipher
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.FragmentScreen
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
import org.junit.Assert.assertFalse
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
import stubs.keystore.AndroidKeyStoreProvider
import stubs.server.StubServer

/** Confirming the SMS code: the issued code signs in, keeps the phone and opens profile creation; a wrong one shows the error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfirmCodeViewModelTest {
    private lateinit var server: StubServer
    private lateinit var database: ChappDatabase
    private lateinit var session: AuthRepositoryImpl
    private lateinit var viewModel: ConfirmCodeViewModel
    private lateinit var phones: PhoneNumberStore
    private val json = Json { ignoreUnknownKeys = true }
    private val commands = mutableListOf<Command>()
    private val phone = "+14155550177"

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
        val profiles = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileRepository::class.java)) { _, _, _ -> Unit } as ProfileRepository
        phones = PhoneNumberStore(prefs, json)
        val parent = CommandQueue()
        Cicerone.create(parent).getNavigatorHolder().setNavigator(object : Navigator { override fun applyCommands(batch: Array<out Command>) { commands.addAll(batch) } })
        viewModel = ConfirmCodeViewModel(
            DelegatingRouter(parent), phone, RequestSmsCodeUseCase(session),
            SubmitVerificationCodeUseCase(AccountsRepositoryImpl(api, database.getMuteSettingsDao()), session, profiles),
            SavePhoneUseCase(phones),
            KeyRefreshUseCase(EncryptionKeysRepositoryImpl(retrofit.create(KeyService::class.java), KeyStoreCipher(app, prefs, json))),
            fake(), fake("wrong code")
        )
    }

    @After
    fun stop() {
        database.close()
        server.shutdown()
    }

    @Test
    fun theIssuedCodeSignsInAndOpensProfileCreation() {
        viewModel.submitCode(requestCode())
        until { commands.any { it is Replace } }

        assertTrue(session.getAccessToken()!!.isNotEmpty())
        assertEquals(1, phones.getBlockedIds().size)
        val fragment = ((commands.last() as Replace).screen as FragmentScreen).createFragment(androidx.fragment.app.FragmentFactory())
        assertTrue(fragment is CreateProfileFlowFragment)
        val personal = screens.EventFactory.Companion.create(FlowFragmentFactory(Screens.INSTANCE, PersonalCreateFragment.Actions.CREATE, null))
        assertEquals(personal.screenKey, fragment.requireArguments().getString("o.chappme.chapp.android.ui.onboarding.createprofile.flow.SCREE_KEY"))
    }

    @Test
    fun aWrongCodeShowsTheErrorAndStaysOnTheScreen() {
        val events = mutableListOf<Any?>()
        viewModel.uiEvents.observeForever { events.add(it) }
        val wrong = requestCode().map { if (it == '9') '0' else it + 1 }.joinToString("")

        viewModel.submitCode(wrong)
        until { events.any { it is ShowErrorAction } }

        assertEquals("wrong code", (events.first { it is ShowErrorAction } as ShowErrorAction).message)
        assertNull(session.getAccessToken())
        assertFalse((viewModel.getState() as ConfirmCodeViewModel.ViewState).isLoading)
        assertTrue(commands.isEmpty())
    }

    /** Asks for the code as the phone screen does; the server's SMS stand-in logs it. */
    private fun requestCode(): String {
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

    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private inline fun <reified T> fake(answer: Any = Unit): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == String::class.java) answer else null
        } as T
}
