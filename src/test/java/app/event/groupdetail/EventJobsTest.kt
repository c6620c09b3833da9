package app.event.groupdetail

import android.app.Application
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.viewModelScope
import app.config.ServerConfig
import app.dialog.EventType
import app.error.ErrorMessageSource
import app.event.EventActionSender
import app.event.EventDetailsLoader
import app.event.JoinEventStatus
import app.event.params.ParamsMapper
import app.event.params.UpdateEventUseCase
import app.events.CancelEventUseCase
import app.events.CreateEventUseCase
import app.events.EventPagingSourceFactory
import app.events.GetGroupEventDetailUseCase
import app.events.group.GroupEventListViewModel
import app.events.group.OpenEventFunction
import app.contacts.domain.ContactListUseCase
import app.model.GroupEvent
import app.model.LocationUiEntity
import app.network.api.EventService
import app.network.api.GroupService
import app.repository.EventsRepositoryImpl
import app.repository.GroupRepositoryImpl
import app.resources.StringProvider
import app.socket2.ConnectionState
import app.socket2.SocketClient
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.androidx.FragmentScreen
import coroutines.CoroutineHelpers
import createevent.CreateEventData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ui.entity.LocationEventUiEntity
import ui.entity.ParticipantsSectionUiEntity
import ui.entity.TitleUiEntity
import ui.events.create.CreateEventCoroutine
import ui.events.create.CreateEventsViewModel
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.HostRun.fake
import o.chappme.chapp.android.ui.host.StubWithDatabase
import org.junit.Rule

/**
 * The event jobs through their view models against the stub server: a new event is filled in,
 * previewed and published to its group; a member opens an event from the group's list, sees who
 * goes and answers that he goes; the organizer cancels an event, which nobody else may.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventJobsTest {
    @get:Rule val stub = StubWithDatabase()
    private val server get() = stub.server
    private val database get() = stub.database
    private val session get() = stub.app.session
    private val http = OkHttpClient()
    private val json = Json { ignoreUnknownKeys = true }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val commands = mutableListOf<Command>()
    private val draftKey = "o.chappme.chapp.android.ui.events.create.EventDetailFragment.CREATE_EVENT_DATA"

    @Before
    fun start() {
        System.setProperty(ServerConfig.SOCKET_URL_PROPERTY, server.socketUrl())
    }

    @After
    fun stop() {
        scope.cancel()
        System.clearProperty(ServerConfig.SOCKET_URL_PROPERTY)
    }

    @Test
    fun aNewEventIsPreviewedThenPublished() {
        signIn("+14155550301", "Ann")
        val group = runBlocking { groups { session.getAccessToken() }.createGroup(AccountType.PERSONAL, "Team", "plans", emptyList(), HostRun.picture()) }
        val form = CreateEventsViewModel(
            AccountType.PERSONAL, GroupEvent.CreateEvent(EventType.OFFLINE, group.id, "Team"), router(), ParamsMapper(),
            UpdateEventUseCase(events()), EventDetailsLoader(events()), StringProvider(RuntimeEnvironment.getApplication()), fake()
        )
        form.sendAction(CreateEventsViewModel.ViewAction.SelectedPhotoAction(HostRun.picture()))
        form.sendAction(CreateEventsViewModel.ViewAction.PickedLocation(LocationUiEntity("Park", "Main St 1", 52.5, 13.4)))
        HostRun.untilTrue { form.currentViewState().pickedLocation != null }

        CoroutineHelpers.launch(form.viewModelScope, null, 0, CreateEventCoroutine(form, "Picnic", "Bring food", null, null, null), 3)
        HostRun.untilTrue { commands.isNotEmpty() }
        // Saving opens the preview: the detail screen with the draft, nothing on the server yet.
        val screen = (commands.single() as Forward).screen as FragmentScreen
        val draft = screen.createFragment(FragmentFactory()).requireArguments().getParcelable<CreateEventData>(draftKey)!!
        assertEquals("Picnic", draft.title)
        assertEquals(group.id, draft.groupId)
        assertTrue(call("groups/${group.id}/events", session.getAccessToken()!!).contains("\"entries\":[]"))

        val preview = detail(0L, group.id, draft)
        HostRun.untilTrue { state(preview).eventData != null }
        assertTrue(state(preview).createMode)
        CoroutineHelpers.launch(preview.viewModelScope, null, 0, SubmitClickTask(preview, null), 3)
        HostRun.untilTrue { preview.uiEvents.value is ShowPrivateEvent }
        val listed = call("groups/${group.id}/events", session.getAccessToken()!!)
        assertTrue(listed, listed.contains("\"title\":\"Picnic\"") && listed.contains("\"name\":\"Park\""))
    }

    @Test
    fun aMemberSeesWhoGoesAndGoes() {
        val (annToken, annId) = rawSignIn("+14155550302", "Ann")
        val boId = signIn("+14155550303", "Bo")
        val group = runBlocking { groups { annToken }.createGroup(AccountType.PERSONAL, "Team", "plans", listOf(boId), HostRun.picture()) }
        val bo = groups { session.getAccessToken() }
        runBlocking { bo.insertGroup(bo.fetchGroupInfo(AccountType.PERSONAL, group.id)) } // Bo joins
        val eventId = publish(annToken, group.id)

        // Bo opens it from the group's event list.
        val list = GroupEventListViewModel(AccountType.PERSONAL, group.id, "Team", router(), ContactListUseCase(events()), StringProvider(RuntimeEnvironment.getApplication()))
        OpenEventFunction(list).invoke(eventId)
        HostRun.untilTrue { commands.isNotEmpty() }
        val opened = ((commands.single() as Forward).screen as FragmentScreen).createFragment(FragmentFactory()).requireArguments()
        val detail = detail(opened.getLong(draftKey.replace("CREATE_EVENT_DATA", "EVENT_ID")), group.id, null)
        // The stored event may show first; the server's copy brings the answers.
        HostRun.untilTrue { participants(detail)?.listOfParticipants?.any { it.firstName == "Ann" && it.joinEventStatus == JoinEventStatus.GO } == true }
        val items = state(detail).eventData
        assertEquals("Picnic", items.filterIsInstance<TitleUiEntity>().single().title)
        assertEquals("Park", items.filterIsInstance<LocationEventUiEntity>().single().name)
        // The group's members are listed with their answers: Ann, who made it, goes; Bo has not answered.
        val answers = participants(detail)!!.listOfParticipants.associate { it.firstName to it.joinEventStatus }
        assertEquals(JoinEventStatus.GO, answers["Ann"])
        assertTrue(answers["Bo"] != JoinEventStatus.GO)
        assertTrue(!state(detail).canEdit)

        CoroutineHelpers.launch(detail.viewModelScope, null, 0, RespondGoTask(detail, null), 3)
        HostRun.untilTrue { call("events/$eventId/participants", annToken).contains("\"account_id\":$boId,\"going\":true") }
        assertTrue(call("events/$eventId/participants", annToken).contains("\"account_id\":$annId,\"going\":true"))
    }

    @Test
    fun theOrganizerCancelsAnEventAndNobodyElseMay() {
        val (annToken, _) = rawSignIn("+14155550304", "Ann")
        val boId = signIn("+14155550305", "Bo")
        val group = runBlocking { groups { annToken }.createGroup(AccountType.PERSONAL, "Team", "plans", listOf(boId), HostRun.picture()) }
        val bo = groups { session.getAccessToken() }
        runBlocking { bo.insertGroup(bo.fetchGroupInfo(AccountType.PERSONAL, group.id)) }
        val eventId = publish(annToken, group.id)

        // Bo is no organizer: the refusal shows and the screen stays.
        val refused = detail(eventId, group.id, null)
        HostRun.untilTrue { participants(refused) != null }
        CoroutineHelpers.launch(refused.viewModelScope, null, 0, CancelEventTask(refused, null), 3)
        HostRun.untilTrue { refused.uiEvents.value is ShowErrorEvent }
        assertTrue(commands.isEmpty())
        assertTrue(call("events/$eventId", annToken).contains("\"title\":\"Picnic\""))

        // Ann, who made it, cancels it and is taken back to the group.
        signIn("+14155550304", "Ann")
        val organizer = detail(eventId, group.id, null)
        HostRun.untilTrue { state(organizer).canEdit }
        CoroutineHelpers.launch(organizer.viewModelScope, null, 0, CancelEventTask(organizer, null), 3)
        HostRun.untilTrue { commands.isNotEmpty() }
        assertTrue(commands.single() is BackTo)
        assertTrue(call("events/$eventId", annToken).contains("not_found"))
    }

    private fun state(detail: EventDetailViewModel) = detail.currentViewState() as EventDetailViewModel.ViewState

    private fun participants(detail: EventDetailViewModel): ParticipantsSectionUiEntity? =
        state(detail).eventData?.filterIsInstance<ParticipantsSectionUiEntity>()?.singleOrNull()

    private fun detail(eventId: Long, groupId: Long, draft: CreateEventData?): EventDetailViewModel {
        val events = events()
        val socket = SocketClient(session, http, scope, json)
        if (draft == null) {
            socket.connect(null)
            runBlocking { withTimeout(10_000) { socket.connectionState.first { it == ConnectionState.CONNECTED } } }
        }
        return EventDetailViewModel(
            AccountType.PERSONAL, eventId, groupId, draft, "Team", router(), CreateEventUseCase(events),
            GetGroupEventDetailUseCase(events, session), CancelEventUseCase(events), EventPagingSourceFactory(events, session),
            EventActionSender(socket), StringProvider(RuntimeEnvironment.getApplication()), fake<ErrorMessageSource>("refused")
        )
    }

    /** An event that the organizer made on the server. */
    private fun publish(token: String, groupId: Long, title: String = "Picnic", start: Long = 1900000000): Long {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("title", title)
            .addFormDataPart("group_id", groupId.toString()).addFormDataPart("start_time", start.toString())
            .addFormDataPart("end_time", (start + 7200).toString()).addFormDataPart("location[name]", "Park")
            .addFormDataPart("location[latitude]", "52.5").addFormDataPart("location[longitude]", "13.4")
            .addFormDataPart("cover", "cover.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType())).build()
        val event = HostRun.call(Request.Builder().url(server.baseUrl() + "events").header("Authorization", "Bearer $token").post(form).build())
        return Regex("\"id\":(\\d+)").find(event)!!.groupValues[1].toLong()
    }

    private fun router() = HostRun.router(commands)

    private fun events() = EventsRepositoryImpl(
        retrofit { session.getAccessToken() }.create(EventService::class.java), database.eventDao(), database.groupSyncStore(), session
    )

    private fun groups(token: () -> String?) =
        GroupRepositoryImpl(retrofit(token).create(GroupService::class.java), database.groupSyncStore())

    private fun retrofit(token: () -> String?) = HostRun.retrofit(server, token)

    /** Signs in through the app's own code, which keeps the session and its accounts: the personal account's id. */
    private fun signIn(phone: String, firstName: String): Long {
        runCatching { rawSignIn(phone, firstName) } // a second sign-in keeps the account made the first time
        stub.app.signIn(phone)
        return session.getAccountsHolder()!!.accountsByType()[AccountType.PERSONAL]!!.id.toLong()
    }

    /** Signs in on the stub alone and makes the personal account: its token and id. */
    private fun rawSignIn(phone: String, name: String) = HostRun.signIn(server, phone, name)

    private fun call(path: String, token: String) = HostRun.get(server, path, token)
}
