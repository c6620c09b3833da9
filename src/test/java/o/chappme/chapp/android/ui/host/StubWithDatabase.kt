package o.chappme.chapp.android.ui.host

import app.auth.usecase.RequestSmsCodeUseCase
import app.auth.usecase.SubmitVerificationCodeUseCase
import app.data.repository.ProfileRepository
import app.either.Either
import app.network.api.AccountService
import app.network.api.PhoneService
import app.network.api.UserService
import app.repository.AccountsRepositoryImpl
import app.repository.AuthRepositoryImpl
import app.resources.PreferenceStore
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.data.db.ChappDatabase
import o.chappme.chapp.android.data.entity.accounts.AccountsHolder
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import retrofit2.Retrofit
import stubs.server.StubServer
import timber.log.Timber

/**
 * For tests that build the repositories and view models themselves: the stub server and the app's
 * database in memory, open for each test and closed after it, and the app's own session on that server.
 */
class StubWithDatabase : ExternalResource() {
    lateinit var server: StubServer
    lateinit var database: ChappDatabase

    /** The app's own session on this server, made when first asked for. */
    val app: AppSession by lazy { AppSession(server, database) }

    override fun before() {
        server = StubServer.start()
        database = HostRun.memoryDatabase()
    }

    override fun after() {
        database.close()
        HostRun.stop(server)
    }
}

/** The session and accounts repositories as the app's graph joins them: each call carries the session's token. */
class AppSession(server: StubServer, database: ChappDatabase) {
    val json = Json { ignoreUnknownKeys = true }
    val retrofit: Retrofit = HostRun.retrofit(server) { session.getAccessToken() }
    val session: AuthRepositoryImpl = AuthRepositoryImpl(
        retrofit.create(PhoneService::class.java), retrofit.create(AccountService::class.java),
        retrofit.create(UserService::class.java), PreferenceStore(HostRun.app), json
    )
    val accounts = AccountsRepositoryImpl(retrofit.create(AccountService::class.java), database.getMuteSettingsDao())
    val profiles = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileRepository::class.java)) { _, _, _ -> Unit } as ProfileRepository

    /** The code the stub issues when the app asks for it (its SMS stand-in logs it). */
    fun code(phone: String): String =
        HostRun.loggedCode { runBlocking { RequestSmsCodeUseCase(session).execute(RequestSmsCodeUseCase.Params(phone, null)) } }

    /** Signs in through the app's own code with the code the stub issues: the accounts it keeps. */
    fun signIn(phone: String): AccountsHolder {
        val result = runBlocking { SubmitVerificationCodeUseCase(accounts, session, profiles).execute(SubmitVerificationCodeUseCase.Params(code(phone), phone)) }
        assertTrue(result is Either.Right<*, *>)
        return (result as Either.Right<*, *>).value as AccountsHolder
    }
}

/** For tests from the start: the stub server, which the app is pointed at; after each test the stub stops and the app's logging trees go. */
open class StubStarted : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        server = HostRun.startServer()
    }

    override fun after() {
        HostRun.stop(server)
        Timber.uprootAll()
    }
}

/** The stub started, and this device signed in there as the phone's owner. */
class SignedInHere(private val phone: String, private val name: String) : StubStarted() {
    override fun before() {
        super.before()
        HostRun.signInHere(server, phone, name)
    }
}
