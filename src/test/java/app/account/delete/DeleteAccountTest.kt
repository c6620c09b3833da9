package app.account.delete

import accounts.ClearAccountsUseCase
import accounts.ProfileUpdateUseCase
import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.auth.usecase.ChapFilesUseCase
import app.auth.usecase.RequestSmsCodeUseCase
import app.auth.usecase.SubmitVerificationCodeUseCase
import app.data.repository.ProfileRepository
import app.either.Either
import app.files.FileStore
import app.host.HostActivityMembers
import app.network.api.AccountService
import app.network.api.PhoneService
import app.network.api.UserService
import app.pipeline.CommandQueue
import app.repository.AccountsRepositoryImpl
import app.repository.AuthRepositoryImpl
import app.resources.PreferenceStore
import app.screen.DelegatingRouter
import app.usecase.ClearDatabaseUseCase
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import coroutines.CoroutineHelpers
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.data.db.ChappDatabase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.AccountsHolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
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

/** Deleting the account: the server forgets it, the session and local data go, and the app returns to the intro. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeleteAccountTest {
    private lateinit var server: StubServer
    private lateinit var database: ChappDatabase
    private lateinit var session: AuthRepositoryImpl
    private lateinit var accounts: AccountsRepositoryImpl
    private val json = Json { ignoreUnknownKeys = true }
    private val profiles = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileRepository::class.java)) { _, _, _ -> Unit } as ProfileRepository
    private val commands = mutableListOf<Command>()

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
        o.chappme.chapp.android.ui.host.HostRun.stop(server)
    }

    @Test
    fun theDeletedAccountIsGoneEverywhereAndTheIntroOpens() {
        val phone = "+14155550171"
        signIn(phone)
        val made = runBlocking { ProfileUpdateUseCase(session).execute(ProfileUpdateUseCase.Params(AccountType.PERSONAL, "Ann", "Lee", null, null, null, null)) }
        assertTrue(made is Either.Right<*, *>)
        val router = DelegatingRouter(CommandQueue())
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator { override fun applyCommands(batch: Array<out Command>) { commands.addAll(batch) } })
        val app = RuntimeEnvironment.getApplication()
        val viewModel = DeleteAccountViewModel(router, ClearAccountsUseCase(accounts), ChapFilesUseCase(session, FileStore(app)),
            ClearDatabaseUseCase(database), fake("refused"))

        CoroutineHelpers.launch(viewModel.viewModelScope, null, 0, DeleteAccountJob(viewModel, null), 3)
        until { commands.any { it is Replace } }

        assertNull(session.getAccessToken())
        val screen = (commands.last { it is Replace } as Replace).screen as FragmentScreen
        assertTrue(screen.createFragment(FragmentFactory()) is HostActivityMembers)
        assertNull(signIn(phone).personalAccount)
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
    private fun signIn(phone: String): AccountsHolder {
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
        return (result as Either.Right<*, *>).value as AccountsHolder
    }

    private inline fun <reified T> fake(answer: Any = Unit): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == String::class.java) answer else null
        } as T
}
