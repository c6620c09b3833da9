package app.contacts.domain

import android.app.Application
import androidx.paging.LoadState
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.data.repository.AccountSession
import app.event.EventGroupPreview
import app.network.api.EventService
import app.repository.EventsRepositoryImpl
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
import o.chappme.chapp.android.data.entity.accounts.AccountType
import okhttp3.MultipartBody
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer
import o.chappme.chapp.android.ui.host.HostRun

/**
 * A group's events list: ContactListUseCase pages the group's events from the stub server, keyed by
 * event id, and maps each preview; a group the user can't see ends in a load error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupEventsPagingTest {
    private lateinit var server: StubServer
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
        val token = HostRun.signIn(server, "+14155550301", "Ann").first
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
        val token = HostRun.signIn(server, "+14155550302", "Bo").first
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
        val api = HostRun.retrofit(server) { token }.create(EventService::class.java)
        // The events list reads neither the database nor the session.
        return EventsRepositoryImpl(api, HostRun.fake(), HostRun.fake(), HostRun.fake<AccountSession>())
    }

    private fun group(token: String): Long {
        val parts = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("name", "Team").build()
        val body = HostRun.call(Request.Builder().url(server.baseUrl() + "groups").header("Authorization", "Bearer $token").post(parts).build())
        return Regex("\"id\":(\\d+)").find(body)!!.groupValues[1].toLong()
    }

    private fun event(token: String, groupId: Long, title: String, start: Long): Long {
        val parts = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("title", title).addFormDataPart("group_id", groupId.toString())
            .addFormDataPart("start_time", start.toString()).addFormDataPart("end_time", (start + 500).toString()).build()
        val body = HostRun.call(Request.Builder().url(server.baseUrl() + "events").header("Authorization", "Bearer $token").post(parts).build())
        return Regex("\"id\":(\\d+)").find(body)!!.groupValues[1].toLong()
    }
}
