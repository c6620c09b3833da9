package o.chappme.chapp.android.services.fcm

import android.app.NotificationManager
import android.view.View
import androidx.paging.PagingDataAdapter
import app.chat.list.ChatsFragment
import app.chat.preview.ChatPreviewUiEntity
import app.notifications.NotificationsFragment
import chat.list.adapters.ChatListAdapter
import chat.message.ui.ReceivedImageMessageUiEntity
import app.account.showsPhoto
import app.chat.request.ChatRequestFragment
import app.socket2.ConnectionState
import o.chappme.chapp.android.ui.host.Layouts
import org.robolectric.annotation.GraphicsMode
import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.chat.conversation.ChatDetailsFragment
import app.home.HomeTabFragment
import app.message2.ChatType
import app.message2.MessageContent
import app.repository.EncryptionKeysRepositoryImpl
import app.resources.PreferenceStore
import chat.attachment.EventAttachment
import o.chappme.chapp.android.data.entity.accounts.Avatar
import okhttp3.MultipartBody
import app.secure.crypto.KeyStoreCipher
import app.secure.crypto.MessageCipher
import bytes.ByteArrayWrapper
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import java.util.Base64
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.Chapp
import o.chappme.chapp.android.R
import o.chappme.chapp.android.ui.host.HostActivity
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.HostRun.app
import o.chappme.chapp.android.ui.host.HostRun.query
import o.chappme.chapp.android.ui.host.HostRun.shown
import o.chappme.chapp.android.ui.host.HostRun.until
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/**
 * The push jobs from the start, against the stub server: the device's FCM token reaches the server
 * once from the home tab; a pushed message from another account in a chat accepted, handed to FirebaseService
 * as FCM hands it, is stored and notified on its account's channel, and the notification opens the chat
 * with it, which it keeps once the server's copy of the chat comes in;
 * a group message carrying an event is stored with the event and notified under the group's name;
 * a push for an unknown account type fails its worker and shows nothing; a new person's photo comes as a
 * chat request's push, which opens the request with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Chapp::class)
class PushJobsTest {
    private lateinit var server: StubServer
    private val fcmToken = "fcm-device-1"
    private val manager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications get() = shadowOf(manager)

    @Before
    fun start() {
        server = HostRun.startServer()
    }

    @After
    fun stop() {
        HostRun.stop(server)
        // The key store stand-in may come from the photo test's own sandbox (native graphics): later tests add theirs.
        java.security.Security.removeProvider("AndroidKeyStore")
    }

    @Test
    fun theDeviceTokenReachesTheServerOnce() {
        HostRun.signInHere(server, "+14155550101", "Ann")
        fcmGivesToken()

        shown(HostRun.launch(), HomeTabFragment::class.java)
        until { Unit.takeIf { server.fcmRegistrations(fcmToken) == 1 } }
        until { PreferenceStore(app).getPreference(R.string.device_token) }

        // The next start finds the token registered and sends nothing.
        shown(HostRun.launch(), HomeTabFragment::class.java)
        val settled = System.currentTimeMillis() + 1000
        until { Unit.takeIf { System.currentTimeMillis() > settled } }
        assertEquals(1, server.fcmRegistrations(fcmToken))
    }

    @Test
    fun aPushedMessageIsStoredNotifiedAndOpensTheChat() {
        val push = pushFromBo("Hi Ann")

        receive(push)

        val notification = until { notifications.allNotifications.singleOrNull() }
        assertEquals("o.chappme.chapp.android.PERSONAL_CHANNEL", notification.channelId)
        assertNotNull(manager.getNotificationChannel(notification.channelId))
        // The device's notification settings list the channels under words, not their keys.
        assertEquals("Personal messages", manager.getNotificationChannel(notification.channelId).name.toString())
        assertEquals("Work messages", manager.getNotificationChannel("o.chappme.chapp.android.BUSINESS_CHANNEL").name.toString())
        assertTrue(notification.extras.getString("android.title")!!.startsWith("Bo"))
        assertEquals("Hi Ann", query("SELECT text FROM text_content JOIN messages ON message_id=client_id"))

        val tap = shadowOf(notification.contentIntent).savedIntent
        val chat = shown(Robolectric.buildActivity(HostActivity::class.java, tap).setup().get(), ChatDetailsFragment::class.java)
        // The socket connects and the start's loads bring the chat again from the server (its times
        // set, within seconds): the stored chat is updated, and keeps its message.
        val settled = System.currentTimeMillis() + 10_000
        until { Unit.takeIf { query("SELECT updated_at FROM chats") != "0" || System.currentTimeMillis() > settled } }
        until { HostRun.row(chat.binding.chatDetailsRv, "Hi Ann") }
        assertEquals("Hi Ann", query("SELECT text FROM text_content JOIN messages ON message_id=client_id"))
    }

    @Test
    fun aPushForAnUnknownAccountTypeFailsAndShowsNothing() {
        val push = pushFromBo("Hi Ann") + ("account" to "workspace")

        receive(push)

        val work = { WorkManager.getInstance(app).getWorkInfosByTag(HandlePushWorker::class.java.name).get() }
        assertEquals(WorkInfo.State.FAILED, until { work().singleOrNull()?.state?.takeIf { it.isFinished } })
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun anEventPushStoresTheEventAndIsNotifiedInItsGroup() {
        val push = pushFromBo("", event = true)

        receive(push)

        val notification = until { notifications.allNotifications.singleOrNull() }
        assertEquals("o.chappme.chapp.android.PERSONAL_CHANNEL", notification.channelId)
        assertEquals("Team (Personal)", notification.extras.getString("android.title"))
        assertEquals("Picnic", until { query("SELECT title FROM events") })
        assertEquals("1", until { query("SELECT COUNT(*) FROM event_participant").takeIf { it != "0" } })
    }

    /**
     * Bruno, new to Elif, sends her a photo while her app is closed after its first start: her device gets one push, his
     * request's, whose notification names him and the request; tapped, it opens his request with the photo over Accept and
     * Reject (target/push-request.png), with no Chats row or badge; accepted, the chat shows the photo once
     * (target/push-request-accepted.png) and the Chats tab lists him once.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoFromANewPersonIsPushedAsItsRequestWhichOpensWithIt() {
        val (_, elifId) = HostRun.signInHere(server, "+14155550101", "Elif")
        fcmGivesToken()
        val first = HostRun.started(null)
        until { Unit.takeIf { server.fcmRegistrations(fcmToken) == 1 } }
        HostRun.closed(first)
        val (bruno, brunoId) = HostRun.signIn(server, "+14155550102", "Bruno")
        val photo = HostRun.uploadedFile(server, bruno, HostRun.bluePhoto(), "photo.jpg", "image/jpeg", "bruno-1")
        HostRun.firstMessage(server, bruno, elifId, "bruno-1", MessageContent("", 0L, photo, null, ChatType.PRIVATE, "Bruno", false))

        val push = server.pushes(fcmToken).single()
        assertEquals(listOf("notification"), push.keys.filter { it == "message" || it == "notification" })
        receive(push)
        val notification = until { notifications.allNotifications.singleOrNull() }
        assertEquals("Bruno" to "sent you a chat request", notification.extras.run { getCharSequence("android.title").toString() to getCharSequence("android.text").toString() })

        val host = HostRun.started(shadowOf(notification.contentIntent).savedIntent)
        val activity = host.get()
        val request = shown(activity, ChatRequestFragment::class.java)
        showsPhoto(request.binding.mediaLayout.mediaImage)
        until { activity.hostViewModel.socketClient.connectionState.value.takeIf { it == ConnectionState.CONNECTED } }
        val settled = System.currentTimeMillis() + 2000 // what the socket brings on its open
        until { Unit.takeIf { System.currentTimeMillis() > settled } }
        Layouts.draw(activity, "target/push-request.png")
        request.binding.run { Layouts.oneUnderAnother(mediaLayout.mediaImage, acceptPrimaryAccTypeButton, rejectButton) }

        // Back on the Chats tab: no row of his and no badge until she answers; his request, opened again from the
        // Notifications tab, is accepted there.
        activity.onBackPressed()
        val home = shown(activity, HomeTabFragment::class.java).binding
        until { HostRun.row(shown(activity, ChatsFragment::class.java).binding.chatsList, activity.getString(R.string.my_notes)) }
        assertEquals(0, chatRows(activity, brunoId))
        assertEquals(listOf(false, false), listOf(home.mainBottomNavigation.getBadge(R.id.mainBottomNavChats)?.isVisible == true,
            home.mainTabs.getTabAt(0)!!.badge?.isVisible == true))
        home.mainBottomNavigation.selectedItemId = R.id.mainBottomNavNotifications
        val list = shown(activity, NotificationsFragment::class.java).getBinding().list
        until { HostRun.row(list, "Bruno sent you a chat request") }
        list.findViewById<View>(R.id.notificationNewChatViewDetails).performClick()
        HostRun.click(shown(activity, ChatRequestFragment::class.java), R.id.chatRequestAcceptPrimaryAccTypeBtn)
        val chat = shown(activity, ChatDetailsFragment::class.java)
        until { query("SELECT filePath FROM attachments WHERE album_message_id = ? AND filePath != ''", "bruno-1") } // downloaded
        showsPhoto(HostRun.rowWith(chat.binding.chatDetailsRv, R.id.interlocutorImageAttachmentIv).findViewById(R.id.interlocutorImageAttachmentIv))
        val accepted = System.currentTimeMillis() + 1000 // time for a second copy to come
        until { Unit.takeIf { System.currentTimeMillis() > accepted } }
        Layouts.draw(activity, "target/push-request-accepted.png")
        assertEquals(1, (chat.binding.chatDetailsRv.adapter as PagingDataAdapter<*, *>).snapshot().items.filterIsInstance<ReceivedImageMessageUiEntity>().size)

        activity.onBackPressed()
        shown(activity, HomeTabFragment::class.java).binding.mainBottomNavigation.selectedItemId = R.id.mainBottomNavChats
        until { Unit.takeIf { chatRows(activity, brunoId) == 1 } }
    }

    /** How many rows of the person's chat the chat list pages show. */
    private fun chatRows(activity: HostActivity, id: Long): Int = HostRun.all(activity.supportFragmentManager, ChatsFragment::class.java)
        .filter { it.view != null }.sumOf { page -> (page.binding.chatsList.adapter as ChatListAdapter).items.orEmpty().count { (it as? ChatPreviewUiEntity)?.profileId == id } }

    /** FCM has registered this device: its token store holds the token, as FCM leaves it. */
    private fun fcmGivesToken() {
        val metadata = Class.forName("com.google.firebase.messaging.Metadata")
        val senderId = metadata.getDeclaredMethod("getDefaultSenderId", FirebaseApp::class.java)
            .apply { isAccessible = true }.invoke(null, FirebaseApp.getInstance())
        val version = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode.toString()
        val store = Class.forName("com.google.firebase.messaging.Store").getConstructor(Context::class.java)
            .apply { isAccessible = true }.newInstance(app)
        store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", senderId, fcmToken, version)
    }

    /**
     * This device signed in as Ann with its token registered from the home tab, then closed; Bo sends
     * Ann a text sealed by the app's cipher with Bo's key pair, in his chat that she accepted on another
     * device (or in his group): the message's push the server sends this device (his request or invite
     * came as a push of its own).
     */
    private fun pushFromBo(text: String, event: Boolean = false): Map<String, String> {
        val (annToken, annId) = HostRun.signInHere(server, "+14155550101", "Ann")
        fcmGivesToken()
        val home = Robolectric.buildActivity(HostActivity::class.java).setup()
        shown(home.get(), HomeTabFragment::class.java)
        until { Unit.takeIf { server.fcmRegistrations(fcmToken) == 1 } }
        home.pause().stop().destroy()

        val (boToken, boId) = HostRun.signIn(server, "+14155550102", "Bo")
        if (!event) HostRun.acceptedChat(server, boToken, annId, annToken) // Bo's first text, which Ann accepted on another device
        val (groupId, attachment) = if (event) teamEvent(boToken, boId, annId) else null to null
        val annKey = Regex("\"public_key\":\"([^\"]+)\"").find(HostRun.get(server, "accounts/$annId", boToken))!!.groupValues[1]
        // Bo's app seals with Bo's private key, kept as the app keeps one; Ann's is put back after.
        val store = KeyStoreCipher(app, PreferenceStore(app), Json)
        val annPrivate = store.decrypt()
        val keys = EncryptionKeysRepositoryImpl(null, store)
        val bo = keys.database
        keys.cancelRequest(bo.second)
        HostRun.uploadKey(server, boToken, Base64.getEncoder().encodeToString(bo.first.bytes as ByteArray))
        val chatType = if (event) ChatType.GROUP else ChatType.PRIVATE
        val sealed = MessageCipher(store).encryptMessage(annKey, MessageContent(text, groupId, attachment, null, chatType, "Bo", false))
        keys.cancelRequest(ByteArrayWrapper(annPrivate))

        val body = if (event) """{"message":[{"destination":$annId,"group_id":$groupId,"client_id":"m-1","content":"$sealed"}]}"""
            else """{"message":{"destination":$annId,"client_id":"m-1","content":"$sealed"}}"""
        HostRun.call(Request.Builder().url(server.baseUrl() + "messages").header("Authorization", "Bearer $boToken")
            .header("X-Account-Type", "personal").post(body.toRequestBody("application/json".toMediaType())).build())
        return server.pushes(fcmToken).single { "message" in it }
    }

    /** Bo's group "Team" with Ann invited, and his event "Picnic" in it, on the stub: the group and the event's bubble. */
    private fun teamEvent(boToken: String, boId: Long, annId: Long): Pair<Long, EventAttachment> {
        fun post(path: String, form: MultipartBody.Builder) = HostRun.call(Request.Builder().url(server.baseUrl() + path)
            .header("Authorization", "Bearer $boToken").header("X-Account-Type", "personal").post(form.build()).build())
        val group = post("groups", MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("name", "Team")
            .addFormDataPart("members[]", annId.toString()))
        val groupId = Regex("\"id\":(\\d+)").find(group)!!.groupValues[1].toLong()
        val start = System.currentTimeMillis() / 1000 + 86_400
        val created = post("events", MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("group_id", groupId.toString())
            .addFormDataPart("title", "Picnic").addFormDataPart("start_time", start.toString()).addFormDataPart("end_time", (start + 7200).toString()))
        val eventId = Regex("\"id\":(\\d+)").find(created)!!.groupValues[1].toLong()
        return groupId to EventAttachment(eventId, boId, Avatar("", ""), "Picnic", null, start, start + 7200, null, null, null, 1)
    }

    /** FCM hands the push to the app's service. */
    private fun receive(data: Map<String, String>) {
        val service = Robolectric.buildService(FirebaseService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder(fcmToken).setMessageId("push-1").setData(data).build())
    }
}
