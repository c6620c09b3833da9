package app.dorlarix

import accounts.AccountsFlowUseCase
import accounts.MuteAccountUseCase
import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.room.Room
import app.error.ErrorMessageSource
import app.pipeline.CommandQueue
import app.repository.AccountsRepositoryImpl
import app.screen.DelegatingRouter
import app.data.entity.MuteSettingsDbEntity
import app.network.api.AccountService
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.lang.reflect.Proxy
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import o.chappme.chapp.android.data.db.ChappDatabase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse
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
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import stubs.server.StubServer

/** Quiet hours: the mute screen's save sends the edited settings, and the server's answer is what the app keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DorlaRixSaveTest {
    private lateinit var server: StubServer
    private lateinit var database: ChappDatabase
    private val http = OkHttpClient()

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
    fun savedScheduleIsWhatTheServerHolds() {
        val viewModel = viewModel(signIn("+14155550123"))
        val schedule = MuteSettingsResponse.Schedule(true, 8 * 3600L, 18 * 3600L, listOf(1, 3))
        viewModel.sendAction(DorlaRixViewModel.ViewAction.SettingsUpdateAction(MuteSettingsResponse(true, schedule)))
        assertTrue(viewModel.iState().doneEnabled)

        save(viewModel)

        val stored = runBlocking { stored() }
        assertTrue(stored.muteSettingsResponse.muted)
        assertEquals(schedule, stored.muteSettingsResponse.schedule)
        assertEquals(MuteSettingsResponse(true, schedule), viewModel.settings)
        assertFalse(viewModel.iState().inProgress)
    }

    @Test
    fun aRefusedSaveShowsTheErrorAndKeepsTheBaseline() {
        val viewModel = viewModel("not-a-session")
        val events = mutableListOf<Any?>()
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        viewModel.observeUiEvents(owner) { events.add(it) }
        viewModel.sendAction(DorlaRixViewModel.ViewAction.SettingsUpdateAction(MuteSettingsResponse(true, MuteSettingsResponse.DEFAULT.schedule)))

        save(viewModel)

        assertEquals(ErrorOccurredEvent("refused"), events.last())
        assertEquals(MuteSettingsResponse.DEFAULT, viewModel.settings)
        assertFalse(viewModel.iState().inProgress)
    }

    /** Saves as the Done item does, in the view model's scope, letting the main thread run until it ends. */
    private fun save(viewModel: DorlaRixViewModel) {
        val job = viewModel.viewModelScope.launch { viewModel.dorlaRix() }
        val deadline = System.currentTimeMillis() + 20_000
        while (job.isActive && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(job.isCompleted)
    }

    private suspend fun stored() =
        database.getMuteSettingsDao().findByAccountType(AccountType.PERSONAL.ordinal) as MuteSettingsDbEntity

    private fun viewModel(token: String): DorlaRixViewModel {
        val client = http.newBuilder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(AccountService::class.java)
        val repository = AccountsRepositoryImpl(api, database.getMuteSettingsDao())
        return DorlaRixViewModel(
            AccountType.PERSONAL, MuteSettingsResponse.DEFAULT, AccountsFlowUseCase(repository),
            DelegatingRouter(CommandQueue()), MuteAccountUseCase(repository), fake<ErrorMessageSource>("refused"), fake()
        )
    }

    /** An implementation whose every call answers the given value (Unit for none). */
    private inline fun <reified T> fake(answer: Any = Unit): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == String::class.java) answer else null
        } as T

    /** Signs in on the stub (its SMS stand-in logs the code) and creates the personal account. */
    private fun signIn(phone: String): String {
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
        val profile = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("first_name", "Ann").build()
        call(Request.Builder().url(server.baseUrl() + "accounts").header("Authorization", "Bearer $token").post(profile).build())
        return token
    }

    private fun call(request: Request): String = http.newCall(request).execute().use { it.body!!.string() }
}
