package app.event

import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.chat.list.ChatsFragment
import app.conversation.group.GroupDetailsFragment
import app.dialog.SelectTypeEventDialog
import app.message2.ChatType
import app.message2.MessageContent
import app.resources.PreferenceStore
import app.secure.crypto.KeyStoreCipher
import app.secure.crypto.MessageCipher
import chat.attachment.EventAttachment
import o.chappme.chapp.android.data.entity.accounts.Avatar
import app.network.api.GroupService
import app.repository.GroupRepositoryImpl
import app.state.Migrations
import app.state.ResultHolder
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.Chapp
import o.chappme.chapp.android.data.db.ChappDatabase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.ui.host.HostRun
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.data.repository.AccountSession
import app.socket2.ConnectionState
import app.socket2.SocketClient
import com.google.android.material.tabs.TabLayout
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import java.io.File
import o.chappme.chapp.android.R
import app.ui.photopicker.PickPhotoBottomSheetDialog
import org.whispersystems.curve25519.Curve25519
import retrofit2.Retrofit
import stubs.server.StubServer
import timber.log.Timber
import ui.events.create.CreateEventFragment
import ui.events.create.CreateEventsViewModel
import app.obrilio.ObriLioFragment
import o.chappme.chapp.android.databinding.FragmentCreateEventBinding
import app.event.groupdetail.EventDetailFragment
import app.gartelix.GarteLixFragment
import com.google.android.material.datepicker.MaterialDatePicker
import o.chappme.chapp.android.ui.host.HostActivity
import o.chappme.chapp.android.ui.host.Layouts

/**
 * The event jobs from the start: in a group chat opened from the chats tab, an event is
 * made through the type dialog and the create screen (title, description, two links whose page
 * titles are read from pages served here, dates and times), published into the chat, edited,
 * answered by two members and cancelled; an event without a title is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Chapp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the crop screen decodes and draws the cover
class EventFromStartTest {
    private lateinit var server: StubServer
    private val pages = MockWebServer()

    @Before
    fun start() {
        server = HostRun.startServer()
        pages.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setHeader("Content-Type", "text/html").setBody("<html><head><title>Page ${request.path}</title></head></html>")
        }
        pages.start()
    }

    @After
    fun stop() {
        pages.shutdown()
        Timber.uprootAll()
        HostRun.stop(server)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun anEventIsMadePublishedEditedAnsweredAndCancelled() {
        val (bo, boId) = member("+14155550601", "Bo")
        val (cy, cyId) = member("+14155550602", "Cy")
        val (ann, _) = HostRun.signInHere(server, "+14155550603", "Ann")
        val groupId = group(ann, listOf(bo, cy), listOf(boId, cyId))
        val activity = HostRun.launch()

        val chats = HostRun.shown(activity, ChatsFragment::class.java)
        tap(chats.binding.chatsList, "Team")
        val chat = HostRun.shown(activity, GroupDetailsFragment::class.java)
        chat.binding.groupDetailsInputLayout.chatDetailsIvEvents.performClick()
        val types = HostRun.until { HostRun.find(chat.childFragmentManager, SelectTypeEventDialog::class.java)?.takeIf { it.view != null } }
        types.getBinding().selectTypeEventBothType.performClick()
        types.getBinding().selectTypeEventApply.performClick()
        val form = HostRun.shown(activity, CreateEventFragment::class.java)
        // No title: refused, the title field says so (the fields are checked once typing pauses).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        form.getBinding().saveButton.performClick()
        HostRun.until { form.getBinding().titleLayout.error?.takeIf { it.isNotEmpty() } }
        // The cover and the links first: the form's view is made anew when their screens close.
        cover(activity, form)
        link(activity, form, { it.linkEdit }, pages.url("/menu").toString())
        link(activity, form, { it.streamingLinkEdit }, pages.url("/live").toString())
        val fields = form.getBinding()
        fields.titleEdit.setText("Picnic")
        fields.descriptionEdit.setText("Bring food")
        // From tomorrow to the day after, at the times the pickers offer: each picked day asks for its time.
        val tomorrow = MaterialDatePicker.todayInUtcMilliseconds() + 86_400_000
        fields.startDate.performClick()
        pick(form, "StartDatePicker", tomorrow)
        pick(form, "StartTimePicker", null)
        fields.endDate.performClick()
        pick(form, "EndDatePicker", tomorrow + 86_400_000)
        pick(form, "EndTimePicker", null)
        val dates = listOf(fields.startDate, fields.startTime, fields.endDate, fields.endTime).map { it.text.toString() }
        // At 360x640dp the filled form reads from the heading down to Save, each field in reach (target/event-form.png).
        Layouts.draw(activity, "target/event-form.png")
        Layouts.stacked(fields.run { listOf(title, coverImage, titleLayout, startDate, endDate, selectLocation, descriptionLayout, linkLayout, streamingLinkLayout) })
        Layouts.stacked(fields.run { listOf(scrollView, saveButton) })
        Layouts.tappable(activity, fields.run { listOf(backButton, coverText, titleEdit, startDate, startTime, endDate, endTime, selectLocation, saveButton) })
        fields.scrollView.scrollTo(0, fields.scrollView.getChildAt(0).height)
        Layouts.tappable(activity, fields.run { listOf(descriptionEdit, linkEdit, streamingLinkEdit) })
        fields.saveButton.performClick()

        // The preview shows the event with the pages' titles; publishing puts it on the server and into the chat.
        val preview = HostRun.shown(activity, EventDetailFragment::class.java)
        HostRun.until { HostRun.row(preview.getBinding().eventRecycler, "Page /live") }
        seen(activity, preview, "target/event-preview.png", listOf(preview.getBinding().sendEventButton))
        preview.getBinding().sendEventButton.performClick()
        val listed = HostRun.until { HostRun.get(server, "groups/$groupId/events", ann).takeIf { it.contains("\"title\":\"Picnic\"") } }
        val eventId = Regex("\"entries\":\\[\\{\"id\":(\\d+)").find(listed)!!.groupValues[1].toLong()
        val event = HostRun.get(server, "events/$eventId", ann)
        assertTrue(event, event.contains("\"title\":\"Page /menu\"") && event.contains("\"title\":\"Page /live\""))

        // Edited from the event's bubble in the chat.
        val chatAgain = HostRun.shown(activity, GroupDetailsFragment::class.java)
        tap(chatAgain.binding.groupDetailsRv, "Picnic")
        val detail = HostRun.shown(activity, EventDetailFragment::class.java)
        HostRun.until { detail.getBinding().editText.takeIf { it.visibility == View.VISIBLE } }
        seen(activity, detail, "target/event-detail-organizer.png", listOf(detail.getBinding().editText))
        detail.getBinding().editText.performClick()
        val edit = HostRun.shown(activity, CreateEventFragment::class.java)
        // The event's details load into the form (its title, description, dates and cover); the user types the new title.
        HostRun.until { (edit.getViewModel().currentViewState() as CreateEventsViewModel.ViewState).coverData.imageUrl }
        val prefilled = edit.getBinding()
        assertEquals(listOf("Picnic", "Bring food") + dates,
            listOf(prefilled.titleEdit, prefilled.descriptionEdit, prefilled.startDate, prefilled.startTime, prefilled.endDate, prefilled.endTime).map { it.text.toString() })
        edit.getBinding().titleEdit.setText("Picnic in the park")
        edit.getBinding().saveButton.performClick()
        HostRun.until { HostRun.get(server, "events/$eventId", ann).takeIf { it.contains("Picnic in the park") } }
        // The detail and the chat's bubble show the new title.
        HostRun.until { HostRun.row(HostRun.shown(activity, EventDetailFragment::class.java).getBinding().eventRecycler, "Picnic in the park") }

        // Bo goes, Cy won't: the participants list of the event, opened anew, shows both.
        answer(bo, eventId, JoinEventStatus.GO)
        answer(cy, eventId, JoinEventStatus.UNSET)
        HostRun.until { HostRun.get(server, "events/$eventId/participants", ann).takeIf { it.contains("\"account_id\":$cyId,\"going\":false") } }
        val updated = HostRun.shown(activity, EventDetailFragment::class.java)
        updated.getBinding().backButton.performClick()
        tap(HostRun.shown(activity, GroupDetailsFragment::class.java).binding.groupDetailsRv, "Picnic in the park")
        val answered = HostRun.shown(activity, EventDetailFragment::class.java)
        val list = answered.getBinding().eventRecycler
        HostRun.until { person(list, "Bo") }
        HostRun.until { tabs(list) }.getTabAt(1)!!.select()
        HostRun.until { person(list, "Cy") }

        // The organizer cancels it: gone from the server, back in the chat.
        tap(list, HostRun.app.getString(R.string.cancel_event))
        HostRun.until { HostRun.get(server, "events/$eventId", ann).takeIf { it.contains("not_found") } }
        HostRun.shown(activity, GroupDetailsFragment::class.java)
    }

    /**
     * Bo's event, not shared in the chat, opened from the group's event list: its title and Bo going
     * show, and no Edit (Ann is no organizer); Ann's answer shows there as it comes back.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aMembersEventOpensFromTheGroupsEventList() {
        val (bo, boId) = member("+14155550604", "Bo")
        val (ann, _) = HostRun.signInHere(server, "+14155550605", "Ann")
        val groupId = group(ann, listOf(bo), listOf(boId))
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("title", "Hike").addFormDataPart("group_id", "$groupId")
            .addFormDataPart("start_time", "1900000000").addFormDataPart("end_time", "1900007200")
            .addFormDataPart("cover", "cover.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType())).build()
        HostRun.call(Request.Builder().url(server.baseUrl() + "events").header("Authorization", "Bearer $bo").post(form).build())
        val activity = HostRun.launch()
        tap(HostRun.shown(activity, ChatsFragment::class.java).binding.chatsList, "Team")
        HostRun.shown(activity, GroupDetailsFragment::class.java).binding.groupDetailsToolbarCl.performClick()
        HostRun.shown(activity, app.chat.groupinfo.GroupInfoFragment::class.java).binding.groupInfoContent.groupInfoEvents.performClick()
        val events = HostRun.shown(activity, app.events.group.GroupEventListFragment::class.java).getBinding().eventGroupRv
        // At 360x640dp the event's row shows its cover, title and count side by side, in reach (target/group-events.png).
        HostRun.until { HostRun.row(events, "Hike") }
        Layouts.draw(activity, "target/group-events.png")
        val row = (0 until events.childCount).map { events.getChildAt(it) }.first { HostRun.textView(it, "Hike") != null }
        Layouts.tappable(activity, listOf(row))
        Layouts.stacked(listOf(row.findViewById<View>(R.id.itemGroupDate), row.findViewById<View>(R.id.itemGroupEventTitle)))
        tap(events, "Hike")

        val detail = HostRun.shown(activity, EventDetailFragment::class.java)
        val list = detail.getBinding().eventRecycler
        HostRun.until { HostRun.row(list, "Hike") }
        HostRun.until { person(list, "Bo") }
        assertEquals(View.GONE, detail.getBinding().editText.visibility)
        seen(activity, detail, "target/event-detail-member.png", detail.getBinding().run { listOf(respondGoButton, respondWontGoButton) })
        // GO and WON'T GO side by side under the list; the last rows (the participants' tabs, Add to calendar) above them.
        assertEquals(Layouts.rect(detail.getBinding().respondGoButton).top, Layouts.rect(detail.getBinding().respondWontGoButton).top)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Layouts.draw(activity, "target/event-detail-member-end.png")
        Layouts.tappable(activity, listOf(HostRun.textView(list, HostRun.app.getString(R.string.add_to_calendar))!!, tabs(list)!!.getTabAt(1)!!.view))
        // Ann goes: the server's answer comes back over the socket and the open detail follows it.
        HostRun.click(detail, R.id.eventDetailRespondGo)
        HostRun.until { person(list, "Ann") }
    }

    /**
     * At 360x640dp the event's detail (drawn to the PNG): the start above the end, the list above the buttons shown
     * at the bottom, and the controls in reach.
     */
    private fun seen(activity: HostActivity, detail: EventDetailFragment, png: String, controls: List<View>) {
        val list = detail.getBinding().eventRecycler
        HostRun.until { list.findViewById<View>(R.id.itemEventStartDateTv) }
        Layouts.draw(activity, png)
        Layouts.stacked(listOf(list.findViewById<View>(R.id.itemEventStartDateTv), list.findViewById<View>(R.id.itemEventEndDateTv)))
        detail.getBinding().run { listOf(respondContainer, sendEventContainer) }.filter { it.isShown }.forEach { Layouts.stacked(listOf(list, it)) }
        Layouts.tappable(activity, controls + detail.getBinding().backButton)
    }

    /**
     * Bo's event, shared in the chat as his app shares it, then edited on his device (a new title, a day later):
     * the server's event change brings the new title and time to Ann's open detail and to the chat's bubble.
     */
    @Test
    fun aMembersEventEditedElsewhereShowsItsNewTitleAndTime() {
        val boKey = Base64.getEncoder().encodeToString(Curve25519.getInstance(Curve25519.BEST).generateKeyPair().publicKey)
        val (bo, boId) = HostRun.signIn(server, "+14155550606", "Bo")
        HostRun.uploadKey(server, bo, boKey)
        val (ann, annId) = HostRun.signInHere(server, "+14155550607", "Ann")
        val groupId = group(ann, listOf(bo), listOf(boId))
        fun event(method: String, path: String, title: String, start: Long) = HostRun.call(Request.Builder().url(server.baseUrl() + path)
            .header("Authorization", "Bearer $bo").method(method, MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("title", title)
                .addFormDataPart("group_id", "$groupId").addFormDataPart("start_time", "$start").addFormDataPart("end_time", "${start + 7200}")
                .addFormDataPart("cover", "cover.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType())).build()).build())
        val eventId = Regex("\"id\":(\\d+)").find(event("POST", "events", "Hike", 1900000000))!!.groupValues[1].toLong()
        val bubble = EventAttachment(eventId, boId, Avatar("", ""), "Hike", null, 1900000000, 1900007200, null, null, null, 1)
        val sealed = MessageCipher(KeyStoreCipher(HostRun.app, PreferenceStore(HostRun.app), Json))
            .encryptMessage(boKey, MessageContent("", groupId, bubble, null, ChatType.GROUP, "Bo", false))
        val activity = HostRun.launch()
        tap(HostRun.shown(activity, ChatsFragment::class.java).binding.chatsList, "Team")
        HostRun.call(Request.Builder().url(server.baseUrl() + "messages").header("Authorization", "Bearer $bo")
            .post("""{"message":[{"group_id":$groupId,"destination":$annId,"client_id":"bo-event","content":"$sealed"}]}""".toRequestBody("application/json".toMediaType())).build())
        tap(HostRun.shown(activity, GroupDetailsFragment::class.java).binding.groupDetailsRv, "Hike")
        val list = HostRun.shown(activity, EventDetailFragment::class.java).getBinding().eventRecycler
        val period = java.text.SimpleDateFormat("d MMM 'at' h:mm a", java.util.Locale(HostRun.app.getString(2131886384)))
        HostRun.until { HostRun.row(list, period.format(1900000000_000L)) }

        event("PUT", "events/$eventId", "Hike to the lake", 1900086400)
        HostRun.until { HostRun.row(list, "Hike to the lake") }
        HostRun.until { HostRun.row(list, period.format(1900086400_000L)) }
        activity.onBackPressed()
        HostRun.until { HostRun.row(HostRun.shown(activity, GroupDetailsFragment::class.java).binding.groupDetailsRv, "Hike to the lake") }
    }

    /** The participant's row (first and last name) in the laid-out list, if shown. */
    private fun person(list: RecyclerView, firstName: String): View? {
        HostRun.row(list, "")
        fun find(v: View): View? = when (v) {
            is android.widget.TextView -> v.takeIf { it.text.toString().trim() == firstName }
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(list)
    }

    /** The participants' tabs in the event's list. */
    private fun tabs(view: View): TabLayout? = when (view) {
        is TabLayout -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { tabs(view.getChildAt(it)) }
        else -> null
    }

    /** A member's answer to the event from his own device, over the socket as the app sends it. */
    private fun answer(token: String, eventId: Long, status: JoinEventStatus) {
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountSession::class.java)) { _, method, _ ->
            when (method.name) {
                "observeSession" -> MutableStateFlow(token)
                "getAccessToken" -> token
                else -> null
            }
        } as AccountSession
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            val socket = SocketClient(session, OkHttpClient(), scope, Json)
            runBlocking { withTimeout(10_000) { socket.connectionState.first { it == ConnectionState.CONNECTED } } }
            runBlocking { EventActionSender(socket).doWork(EventActionSender.EventActionParams(AccountType.PERSONAL, eventId, status)) }
        } finally {
            scope.cancel()
        }
    }

    /** A cover picked from the gallery (the user allowed the camera and the storage) and cropped. */
    private fun cover(activity: HostActivity, form: CreateEventFragment) {
        val photo = File(activity.cacheDir, "cover.jpg")
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        shadowOf(HostRun.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        form.getBinding().coverText.performClick()
        val sheet = HostRun.until { HostRun.find(form.childFragmentManager, PickPhotoBottomSheetDialog::class.java)?.view }
        sheet.findViewById<View>(R.id.pickPhotoTvGallery)!!.performClick()
        val asked = HostRun.until { shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.action == Intent.ACTION_GET_CONTENT } }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        HostRun.shown(activity, ObriLioFragment::class.java).binding.cropTvChoosePhoto.performClick()
        HostRun.until { form.view?.let { (form.getViewModel().currentViewState() as CreateEventsViewModel.ViewState).coverData.photoPath } }
    }

    /** Taps the row of the list that shows the text. */
    private fun tap(list: RecyclerView, text: String) {
        HostRun.until { HostRun.row(list, text) }
        (0 until list.childCount).map { list.getChildAt(it) }.first { HostRun.textView(it, text) != null }.performClick()
    }

    /** A link typed on the link screen that the field opens. */
    private fun link(activity: HostActivity, form: CreateEventFragment, field: (FragmentCreateEventBinding) -> android.widget.EditText, url: String) {
        field(form.getBinding()).performClick()
        val screen = HostRun.shown(activity, GarteLixFragment::class.java)
        screen.binding.linkEditText.setText(url)
        screen.binding.insertLinkSaveTv.performClick()
        HostRun.until { form.view?.let { field(form.getBinding()) }?.takeIf { it.text.toString() == url } }
    }

    /** Confirms the date or time picker the form opened under the tag, on the day given (a date picker). */
    private fun pick(form: CreateEventFragment, tag: String, day: Long?) {
        val picker = HostRun.until { (form.childFragmentManager.findFragmentByTag(tag) as? androidx.fragment.app.DialogFragment)?.takeIf { it.dialog?.isShowing == true } }
        if (day != null) {
            // The user's tap on the day in the calendar.
            val selector = MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker)
            (selector as com.google.android.material.datepicker.DateSelector<*>).select(day)
            picker.dialog!!.findViewById<android.view.View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        } else {
            picker.dialog!!.findViewById<android.view.View>(com.google.android.material.R.id.material_timepicker_ok_button)!!.performClick()
        }
        HostRun.until { form.takeIf { form.childFragmentManager.findFragmentByTag(tag) == null } }
    }

    /** A member on another device: signed in on the stub with a key there. */
    private fun member(phone: String, name: String): Pair<String, Long> {
        val (token, id) = HostRun.signIn(server, phone, name)
        HostRun.uploadKey(server, token, Base64.getEncoder().encodeToString(Curve25519.getInstance(Curve25519.BEST).generateKeyPair().publicKey))
        return token to id
    }

    /** The group "Team" Ann made with the members, who joined it; stored on this device as the app stores it. */
    private fun group(ann: String, tokens: List<String>, ids: List<Long>): Long {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("name", "Team")
        ids.forEach { form.addFormDataPart("members[]", it.toString()) }
        val answer = HostRun.call(Request.Builder().url(server.baseUrl() + "groups").header("Authorization", "Bearer $ann")
            .header("X-Account-Type", "personal").post(form.build()).build())
        val id = Regex("\"id\":(\\d+)").find(answer)!!.groupValues[1].toLong()
        tokens.forEach {
            HostRun.call(Request.Builder().url(server.baseUrl() + "groups/$id/join").header("Authorization", "Bearer $it")
                .header("X-Account-Type", "personal").post("".toRequestBody(null)).build())
        }
        val database = Room.databaseBuilder(HostRun.app, ChappDatabase::class.java, "chapp_database.db")
            .addMigrations(*Migrations(ResultHolder()).migrations).allowMainThreadQueries().build()
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $ann").build()) }.build()
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType())).build()
        val groups = GroupRepositoryImpl(api.create(GroupService::class.java), database.groupSyncStore())
        runBlocking { groups.insertGroup(groups.fetchGroupInfo(AccountType.PERSONAL, id)) }
        database.close()
        return id
    }
}
