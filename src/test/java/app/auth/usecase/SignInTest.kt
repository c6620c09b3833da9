package app.auth.usecase

import android.app.Application
import androidx.room.Room
import app.data.repository.ProfileRepository
import app.either.Either
import app.network.api.AccountService
import app.network.api.PhoneService
import app.network.api.UserService
import app.repository.AccountsRepositoryImpl
import app.repository.AuthRepositoryImpl
import app.resources.PreferenceStore
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.data.db.ChappDatabase
import o.chappme.chapp.android.data.entity.accounts.AccountsHolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.server.StubServer

/** Sign-in by phone: the SMS code the server issued signs in and is kept; a wrong code is refused and keeps nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {
    private lateinit var server: StubServer
    private lateinit var database: ChappDatabase
    private lateinit var session: AuthRepositoryImpl
    private lateinit var submit: SubmitVerificationCodeUseCase

    @Before
    fun start() {
        server = StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        database = Room.inMemoryDatabaseBuilder(app, ChappDatabase::class.java).allowMainThreadQueries().build()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).client(OkHttpClient())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
        val accounts = retrofit.create(AccountService::class.java)
        session = AuthRepositoryImpl(
            retrofit.create(PhoneService::class.java), accounts, retrofit.create(UserService::class.java),
            PreferenceStore(app), Json { ignoreUnknownKeys = true }
        )
        val profiles = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileRepository::class.java)) { _, _, _ -> Unit } as ProfileRepository
        submit = SubmitVerificationCodeUseCase(AccountsRepositoryImpl(accounts, database.getMuteSettingsDao()), session, profiles)
    }

    @After
    fun stop() {
        database.close()
        server.shutdown()
    }

    @Test
    fun theIssuedCodeSignsInAndTheSessionIsKept() {
        val phone = "+14155550142"
        val code = requestCode(phone)

        val result = runBlocking { submit.execute(SubmitVerificationCodeUseCase.Params(code, phone)) }

        val holder = (result as Either.Right<*, *>).value as AccountsHolder
        assertTrue(holder.token!!.isNotEmpty())
        assertEquals(holder.token, session.getAccessToken())
    }

    @Test
    fun aWrongCodeIsRefusedAndNothingIsKept() {
        val phone = "+14155550143"
        val code = requestCode(phone)
        val wrong = code.map { if (it == '9') '0' else it + 1 }.joinToString("")

        val result = runBlocking { submit.execute(SubmitVerificationCodeUseCase.Params(wrong, phone)) }

        assertTrue(result is Either.Left<*, *>)
        assertNull(session.getAccessToken())
    }

    /** Asks for the code as the phone screen does; the server's SMS stand-in logs it. */
    private fun requestCode(phone: String): String {
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        try {
            val sent = runBlocking { RequestSmsCodeUseCase(session).execute(RequestSmsCodeUseCase.Params(phone, null)) }
            assertTrue(sent is Either.Right<*, *>)
        } finally {
            System.setOut(out)
        }
        return Regex("verification code for .*: (\\d+)").find(log.toString())!!.groupValues[1]
    }
}
