package app.contacts.domain

import android.app.Application
import androidx.paging.LoadState
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.data.repository.AccountSession
import app.event.EventGroupPreview
import app.network.api.EventService
import app.repository.EventsRepositoryImpl
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.lang.reflect.Proxy
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.server.StubServer

/**
 * A group's events list: ContactListUseCase pages the group's events from the stub server, keyed by
 * event id, and maps each preview; a group the user can't see ends in a load error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupEventsPagingTest {
    private lateinit var server: StubServer
    private val http = OkHttpClient()
    private val json = Json { ignoreUnknownKeys = true }
    private val ui = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Before
    fun start() {
        server = StubServer.start()
    }

    @After
    fun stop() {
        scope.cancel()
        ui.close()
        server.shutdown()
    }

    @Test
    fun theGroupsEventsArePagedByIdAndMapped() = runBlocking {
        val token = signIn("+14155550301", "Ann")
        val groupId = group(token)
        // More than the first load (three pages of 15), so the rest comes through the id key.
        val ids = (1..50).map { event(token, groupId, "Event $it", start = 1_000L * it) }

        val presenter = show(token, groupId)
        withTimeout(20_000) {
            while (presenter.size < 45) delay(20)
            withContext(ui) { presenter[presenter.size - 1] } // scrolls to the end
            while (presenter.size < 50 || presenter.loadStateFlow.value?.append !is LoadState.NotLoading) delay(20)
        }
        delay(200)
        val items = withContext(ui) { presenter.snapshot().items }
        assertEquals(ids, items.map { it.id })
        assertEquals((1..50).map { "Event $it" }, items.map { it.title })
        assertEquals(1_000L, items.first().startTime)
        assertTrue(items.all { it.eventStatus == 1 && it.goingCount == 1 })
    }

    @Test
    fun aGroupTheUserIsNotInEndsInALoadError() = runBlocking {
        val token = signIn("+14155550302", "Bo")
        val presenter = show(token, 987_654L)
        withTimeout(20_000) {
            while (presenter.loadStateFlow.value?.refresh !is LoadState.Error) delay(20)
        }
        assertEquals(0, presenter.size)
    }

    private fun show(token: String, groupId: Long): PagingDataPresenter<EventGroupPreview> {
        val presenter = object : PagingDataPresenter<EventGroupPreview>(ui) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<EventGroupPreview>) {}
        }
        val pages = ContactListUseCase(repository(token)).u0(ContactListUseCase.Params(AccountType.PERSONAL, groupId, scope))
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            (pages as kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<EventGroupPreview>>)
                .collectLatest { presenter.collectFrom(it) }
        }
        return presenter
    }

    private fun repository(token: String): EventsRepositoryImpl {
        val client = http.newBuilder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build().create(EventService::class.java)
        // The events list reads neither the database nor the session.
        return EventsRepositoryImpl(api, fake(), fake(), fake<AccountSession>())
    }

    private fun group(token: String): Long {
        val parts = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("name", "Team").build()
        val body = call(Request.Builder().url(server.baseUrl() + "groups").header("Authorization", "Bearer $token").post(parts).build())
        return Regex("\"id\":(\\d+)").find(body)!!.groupValues[1].toLong()
    }

    private fun event(token: String, groupId: Long, title: String, start: Long): Long {
        val parts = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("title", title).addFormDataPart("group_id", groupId.toString())
            .addFormDataPart("start_time", start.toString()).addFormDataPart("end_time", (start + 500).toString()).build()
        val body = call(Request.Builder().url(server.baseUrl() + "events").header("Authorization", "Bearer $token").post(parts).build())
        return Regex("\"id\":(\\d+)").find(body)!!.groupValues[1].toLong()
    }

    /** Signs in on the stub (its SMS stand-in logs the code) and creates the personal account: its token. */
    private fun signIn(phone: String, name: String): String {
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
        call(Request.Builder().url(server.baseUrl() + "accounts").header("Authorization", "Bearer $token").post(profile).build())
        return token
    }

    private fun call(request: Request): String = http.newCall(request).execute().use { it.body!!.string() }

    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
}
