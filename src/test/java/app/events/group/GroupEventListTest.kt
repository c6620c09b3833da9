package app.events.group

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.room.Room
import app.contacts.domain.ContactListUseCase
import app.data.repository.AccountSession
import app.network.api.EventService
import app.network.api.GroupService
import app.pipeline.CommandQueue
import app.repository.EventsRepositoryImpl
import app.repository.GroupRepositoryImpl
import app.resources.StringProvider
import app.screen.DelegatingRouter
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import feed.DateLabelEventsUiEntity
import feed.EventGroupPreviewUiEntity
import feed.FeedItem
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.server.StubServer

/** A group's events, as its event list shows them: fetched from the stub server page by page, each day under its label. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupEventListTest {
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
    fun theGroupsEventsAreListedByDay() {
        val token = signIn("+14155550401")
        val group = runBlocking {
            GroupRepositoryImpl(retrofit(token).create(GroupService::class.java), database.groupSyncStore())
                .createGroup(AccountType.PERSONAL, "Team", "plans", emptyList(), picture())
        }
        publish(token, group.id, "Picnic", 1900000000)
        publish(token, group.id, "Hike", 1900200000)

        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountSession::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as AccountSession
        val events = EventsRepositoryImpl(retrofit(token).create(EventService::class.java), database.eventDao(), database.groupSyncStore(), session)
        val list = GroupEventListViewModel(
            AccountType.PERSONAL, group.id, "Team", DelegatingRouter(CommandQueue()), ContactListUseCase(events),
            StringProvider(RuntimeEnvironment.getApplication())
        )
        until { (list.currentViewState() as GroupEventListViewModel.ViewState).eventsData != null }
        val differ = AsyncPagingDataDiffer(Same, NoUpdates, Dispatchers.Main, Dispatchers.Main)
        list.viewModelScope.launch { differ.submitData((list.currentViewState() as GroupEventListViewModel.ViewState).eventsData!!) }
        until { differ.snapshot().items.size == 4 }

        val items = differ.snapshot().items
        assertEquals(listOf(true, false, true, false), items.map { it is DateLabelEventsUiEntity })
        assertEquals(listOf("Picnic", "Hike"), items.filterIsInstance<EventGroupPreviewUiEntity>().map { it.title })
        assertEquals(listOf(1, 1), items.filterIsInstance<EventGroupPreviewUiEntity>().map { it.goingCount })
    }

    private object Same : DiffUtil.ItemCallback<FeedItem>() {
        override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem) = oldItem === newItem
        override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem) = oldItem === newItem
    }

    private object NoUpdates : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = Unit
        override fun onRemoved(position: Int, count: Int) = Unit
        override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
        override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
    }

    /** An event that the organizer made on the server, with its cover and place. */
    private fun publish(token: String, groupId: Long, title: String, start: Long) {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("title", title)
            .addFormDataPart("group_id", groupId.toString()).addFormDataPart("start_time", start.toString())
            .addFormDataPart("end_time", (start + 7200).toString()).addFormDataPart("location[name]", "Park")
            .addFormDataPart("location[latitude]", "52.5").addFormDataPart("location[longitude]", "13.4")
            .addFormDataPart("cover", "cover.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType())).build()
        call(Request.Builder().url(server.baseUrl() + "events").header("Authorization", "Bearer $token").post(form).build())
    }

    private fun retrofit(token: String): Retrofit {
        val client = http.newBuilder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        return Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType())).build()
    }

    private fun picture() = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path

    /** Lets the main thread run until the condition holds. */
    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /** Signs in on the stub (its SMS stand-in logs the code) and creates the personal account: its token. */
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
