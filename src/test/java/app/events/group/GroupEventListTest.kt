package app.events.group

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.contacts.domain.ContactListUseCase
import app.data.repository.AccountSession
import app.network.api.EventService
import app.network.api.GroupService
import app.pipeline.CommandQueue
import app.repository.EventsRepositoryImpl
import app.repository.GroupRepositoryImpl
import app.resources.StringProvider
import app.screen.DelegatingRouter
import feed.DateLabelEventsUiEntity
import feed.EventGroupPreviewUiEntity
import feed.FeedItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import o.chappme.chapp.android.data.entity.accounts.AccountType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.StubWithDatabase
import org.junit.Rule

/** A group's events, as its event list shows them: fetched from the stub server page by page, each day under its label. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupEventListTest {
    @get:Rule val stub = StubWithDatabase()
    private val server get() = stub.server
    private val database get() = stub.database

    @Test
    fun theGroupsEventsAreListedByDay() {
        val token = HostRun.signIn(server, "+14155550401", "Ann").first
        val group = runBlocking {
            GroupRepositoryImpl(HostRun.retrofit(server) { token }.create(GroupService::class.java), database.groupSyncStore())
                .createGroup(AccountType.PERSONAL, "Team", "plans", emptyList(), HostRun.picture())
        }
        publish(token, group.id, "Picnic", 1900000000)
        publish(token, group.id, "Hike", 1900200000)

        val session = HostRun.unused<AccountSession>()
        val events = EventsRepositoryImpl(HostRun.retrofit(server) { token }.create(EventService::class.java), database.eventDao(), database.groupSyncStore(), session)
        val list = GroupEventListViewModel(
            AccountType.PERSONAL, group.id, "Team", DelegatingRouter(CommandQueue()), ContactListUseCase(events),
            StringProvider(RuntimeEnvironment.getApplication())
        )
        HostRun.untilTrue { (list.currentViewState() as GroupEventListViewModel.ViewState).eventsData != null }
        val differ = AsyncPagingDataDiffer(Same, NoUpdates, Dispatchers.Main, Dispatchers.Main)
        list.viewModelScope.launch { differ.submitData((list.currentViewState() as GroupEventListViewModel.ViewState).eventsData!!) }
        HostRun.untilTrue { differ.snapshot().items.size == 4 }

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
        HostRun.call(Request.Builder().url(server.baseUrl() + "events").header("Authorization", "Bearer $token").post(form).build())
    }
}
