package app.chat.conversation

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.list.ChatsFragment
import app.chat.list.OpenChatDetailsFunction
import androidx.room.Room
import app.chat.dao.named.updateProfile
import app.chat.request.ChatRequestFragment
import app.config.ServerConfig
import app.contact.PublicProfile
import app.screen.ChatRequestFactory
import screens.EventFactory
import app.contact.EntityMappers
import app.state.Migrations
import app.state.ResultHolder
import kotlinx.coroutines.runBlocking
import mapper.ContactConverter
import o.chappme.chapp.android.data.db.ChappDatabase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import app.repository.EncryptionKeysRepositoryImpl
import app.resources.PreferenceStore
import app.secure.crypto.KeyStoreCipher
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.Base64
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.Chapp
import o.chappme.chapp.android.R
import o.chappme.chapp.android.ui.host.HostActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.whispersystems.curve25519.Curve25519
import stubs.server.StubServer

/**
 * The 1:1 chat screens as the app opens them in HostActivity, against the stub server: a text sent
 * from the chat screen reaches the server and shows again when the chat is opened anew; edit and
 * reply and delete from a bubble's popup; a chat request accepted from its screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Chapp::class)
class ChatDetailsScreenTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val http = OkHttpClient()

    @Before
    fun start() {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(stubs.keystore.AndroidKeyStoreProvider())
        }
        // What the SDKs' init providers do at the process's start, where the test's process had none.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("chapp-test").setApiKey("test").build())
        }
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("1")
            FacebookSdk.setClientToken("test")
            @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(app)
        }
        server = StubServer.start()
        System.setProperty(ServerConfig.API_URL_PROPERTY, server.baseUrl())
        System.setProperty(ServerConfig.SOCKET_URL_PROPERTY, server.socketUrl())
    }

    @After
    fun stop() {
        System.clearProperty(ServerConfig.API_URL_PROPERTY)
        System.clearProperty(ServerConfig.SOCKET_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun aStoredChatShowsItsMessagesAndASentTextReachesTheServer() {
        val (activity, bo) = signedInWithContact()
        val chats = until { find(activity.supportFragmentManager, ChatsFragment::class.java) }
        OpenChatDetailsFunction(chats.viewModel).invoke(bo.second)
        val screen = until { find(activity.supportFragmentManager, ChatDetailsFragment::class.java)?.takeIf { it.view != null } }
        send(screen, "Hello Bo")
        until { messagesFor(bo.first).takeIf { it.size == 1 } }
        until { Unit.takeIf { sentStatus("Hello Bo") == 2 } }

        // Back to the list, and the chat opened again: a new screen shows the stored message.
        screen.onBackPressed()
        until { if (find(activity.supportFragmentManager, ChatDetailsFragment::class.java) == null) Unit else null }
        OpenChatDetailsFunction(chats.viewModel).invoke(bo.second)
        val again = until { find(activity.supportFragmentManager, ChatDetailsFragment::class.java)?.takeIf { it.view != null } }
        assertNotSame(screen, again)
        until { bubble(again.binding.chatDetailsRv, "Hello Bo") }
    }

    /** Edit from the bubble's popup: the next send replaces the text here and on the server. */
    @Test
    fun editingASentTextFromItsPopupReplacesIt() {
        val (activity, bo) = signedInWithContact()
        val chats = until { find(activity.supportFragmentManager, ChatsFragment::class.java) }
        OpenChatDetailsFunction(chats.viewModel).invoke(bo.second)
        val screen = until { find(activity.supportFragmentManager, ChatDetailsFragment::class.java)?.takeIf { it.view != null } }
        send(screen, "Helo Bo")
        val before = until { messagesFor(bo.first).singleOrNull() }
        until { Unit.takeIf { sentStatus("Helo Bo") == 2 } }

        popupItem(screen, "Helo Bo", R.id.messageEditTv).performClick()
        until { Unit.takeIf { screen.binding.chatDetailsInputLayout.chatDetailsEditText.text.toString() == "Helo Bo" } }
        send(screen, "Hello Bo")

        until { bubble(screen.binding.chatDetailsRv, "Hello Bo") }
        val after = until { messagesFor(bo.first).singleOrNull()?.takeIf { it.contains("\"edited\":true") } }
        assertNotEquals(before, after)
    }

    /** Reply from the bubble's popup: the next text goes out quoting it. */
    @Test
    fun replyingFromThePopupQuotesTheMessage() {
        val (activity, bo) = signedInWithContact()
        val chats = until { find(activity.supportFragmentManager, ChatsFragment::class.java) }
        OpenChatDetailsFunction(chats.viewModel).invoke(bo.second)
        val screen = until { find(activity.supportFragmentManager, ChatDetailsFragment::class.java)?.takeIf { it.view != null } }
        send(screen, "Lunch?")
        until { Unit.takeIf { sentStatus("Lunch?") == 2 } }

        popupItem(screen, "Lunch?", R.id.messageReplyTv).performClick()
        until { screen.binding.chatDetailsInputLayout.chatMessageActionSubtitleTv.takeIf { it.text.toString() == "Lunch?" } }
        send(screen, "At noon")

        until { messagesFor(bo.first).takeIf { it.size == 2 } }
        until { Unit.takeIf { sentStatus("At noon") == 2 } }
        val quoted = query("SELECT text FROM quotes", null)
        assertEquals("Lunch?", quoted)
    }

    /** Delete from the bubble's popup, for Bo too: gone from the server, marked deleted here. */
    @Test
    fun deletingASentTextForBothRemovesItFromTheServer() {
        val (activity, bo) = signedInWithContact()
        val chats = until { find(activity.supportFragmentManager, ChatsFragment::class.java) }
        OpenChatDetailsFunction(chats.viewModel).invoke(bo.second)
        val screen = until { find(activity.supportFragmentManager, ChatDetailsFragment::class.java)?.takeIf { it.view != null } }
        send(screen, "Oops")
        until { Unit.takeIf { sentStatus("Oops") == 2 } }
        assertEquals(1, messagesFor(bo.first).size)
        val id = query("SELECT client_id FROM messages JOIN text_content ON message_id=client_id WHERE text=?", "Oops")

        popupItem(screen, "Oops", R.id.messageDeleteTv).performClick()
        val dialog = until { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog? }
        dialog.listView.performItemClick(null, 0, 0)
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()

        until { messagesFor(bo.first).takeIf { it.isEmpty() } }
        until { Unit.takeIf { query("SELECT deleted FROM messages WHERE client_id=?", id) == "1" } }
    }

    /** The first column of the first row the app's database answers, if any. */
    private fun query(sql: String, arg: String?): String? =
        android.database.sqlite.SQLiteDatabase.openDatabase(app.getDatabasePath("chapp_database.db").path, null, 1).use { db ->
            db.rawQuery(sql, arg?.let { arrayOf(it) }).use { if (it.moveToFirst()) it.getString(0) else null }
        }

    /** A chat request from Bo, opened as the notifications row opens it, and accepted: Bo may write on. */
    @Test
    fun acceptingAChatRequestOpensTheChatToItsSender() {
        val (activity, bo) = signedInWithContact()
        val annId = Regex("\"personal\":\\{\"id\":(\\d+)").find(holder("+14155550401"))!!.groupValues[1].toLong()
        val chatId = Regex("\"chat_id\":(\\d+)").find(message(bo.first, annId))!!.groupValues[1].toLong()
        val ann = PreferenceStore(app).getPreference(R.string.token)!!
        val notificationId = Regex("\"id\":(\\d+),\"initializer\"").find(notifications(ann))!!.groupValues[1].toLong()
        val chats = until { find(activity.supportFragmentManager, ChatsFragment::class.java) }
        val sender = PublicProfile(bo.second, "local-bo", "Bo", "", null, null, null, null, 0, null, null, AccountType.PERSONAL, false, false)
        chats.viewModel.router.navigateTo(EventFactory.Companion.create(ChatRequestFactory(notificationId, chatId, sender)))
        val request = until { find(activity.supportFragmentManager, ChatRequestFragment::class.java)?.takeIf { it.view != null } }
        assertTrue(notifications(ann).contains("\"status\":\"requested\""))

        request.binding.acceptPrimaryAccTypeButton.performClick()
        until { Unit.takeIf { notifications(ann).contains("\"status\":\"accepted\"") } }
    }

    private fun notifications(token: String) =
        call(Request.Builder().url(server.baseUrl() + "notifications").header("Authorization", "Bearer $token").build())

    /** A first message from the sender, as the stub takes it (its content is the sender's business): the answer. */
    private fun message(token: String, to: Long): String {
        val body = """{"message":{"destination":$to,"client_id":"first","content":"c2lwaGVy","edited":false}}"""
        return call(Request.Builder().url(server.baseUrl() + "messages").header("Authorization", "Bearer $token")
            .post(body.toRequestBody("application/json".toMediaType())).build())
    }

    /** The popup item of the bubble showing the text, after a long press on its cell where the touch went down. */
    private fun popupItem(screen: ChatDetailsFragment, text: String, item: Int): View {
        var row: View = until { bubble(screen.binding.chatDetailsRv, text) }
        while (row.parent !is RecyclerView) row = row.parent as View
        val cell = row.findViewById<View>(R.id.messageCellCv)!!
        cell.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        cell.performLongClick()
        return shadowOf(app).latestPopupWindow.contentView.findViewById(item)!!
    }

    /** Ann signed in on this device with Bo, who has a key on the server, among her stored contacts. */
    private fun signedInWithContact(): Pair<HostActivity, Pair<String, Long>> {
        val (bo, boId) = signIn("+14155550402", "Bo")
        val boKey = Base64.getEncoder().encodeToString(Curve25519.getInstance(Curve25519.BEST).generateKeyPair().publicKey)
        val boDevice = upload(bo, boKey)
        val (ann, _) = signIn("+14155550401", "Ann")
        // This device's key pair, kept as the sign-in keeps it, and its public half on the server.
        val keys = EncryptionKeysRepositoryImpl(null, KeyStoreCipher(app, PreferenceStore(app), Json))
        val pair = keys.database
        keys.cancelRequest(pair.second)
        upload(ann, Base64.getEncoder().encodeToString(pair.first.bytes as ByteArray))
        val prefs = PreferenceStore(app)
        prefs.setPreference(R.string.accounts_data, holder("+14155550401"))
        prefs.setPreference(R.string.token, ann)
        val database = Room.databaseBuilder(app, ChappDatabase::class.java, "chapp_database.db")
            .addMigrations(*Migrations(ResultHolder()).migrations).allowMainThreadQueries().build()
        runBlocking {
            database.publicProfileDao().updateProfile(ContactConverter.toProfileEntity(EntityMappers.profileFromNetwork(
                PublicProfileNetworkEntity(boId, "local-bo", "Bo", "", null, null, null, boKey, boDevice, null, null, AccountType.PERSONAL, false)
            )))
        }
        database.close()
        return Robolectric.buildActivity(HostActivity::class.java).setup().get() to (bo to boId)
    }

    private fun send(screen: ChatDetailsFragment, text: String) {
        screen.binding.chatDetailsInputLayout.chatDetailsEditText.setText(text)
        screen.binding.chatDetailsInputLayout.chatDetailsSendMessage.performClick()
    }

    /** The text view of a laid-out row of the list that shows the text, if any. */
    private fun bubble(list: RecyclerView, text: String): TextView? {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).firstNotNullOfOrNull { textView(list.getChildAt(it), text) }
    }

    private fun textView(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** The send status of the stored text (2 once the server took it). */
    private fun sentStatus(text: String): Int? =
        query("SELECT sendStatus FROM messages JOIN text_content ON message_id=client_id WHERE text=?", text)?.toInt()

    /** The messages the stub holds for the recipient, as it lists them in the chat it told him of. */
    private fun messagesFor(token: String): List<String> {
        val answer = call(Request.Builder().url(server.baseUrl() + "notifications").header("Authorization", "Bearer $token").build())
        return Regex("\\{\"client_id\"[^}]*\\}").findAll(answer).map { it.value }.toList()
    }

    /** Puts the public key on the stub: the device id it gives. */
    private fun upload(token: String, publicKey: String): Long {
        val body = """{"publicKey":"$publicKey"}""".toRequestBody("application/json".toMediaType())
        val answer = call(Request.Builder().url(server.baseUrl() + "keys").header("Authorization", "Bearer $token")
            .header("X-Account-Type", "personal").post(body).build())
        return Regex("\"device_id\":(\\d+)").find(answer)!!.groupValues[1].toLong()
    }

    private fun <T> until(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        return value() ?: throw AssertionError("not reached")
    }

    private fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? {
        for (fragment in manager.fragments) {
            if (type.isInstance(fragment)) return type.cast(fragment)
            find(fragment.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /** Signs in on the stub and makes the accounts: the token and the personal account's id. */
    private fun signIn(phone: String, name: String): Pair<String, Long> {
        val token = Regex("\"token\":\"([^\"]+)\"").find(holder(phone))!!.groupValues[1]
        val profile = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("first_name", name).build()
        val account = call(Request.Builder().url(server.baseUrl() + "accounts").header("Authorization", "Bearer $token")
            .header("X-Account-Type", "personal").post(profile).build())
        return token to Regex("\"personal\":\\{\"id\":(\\d+)").find(account)!!.groupValues[1].toLong()
    }

    /** The accounts holder the stub answers a confirmed code with (its SMS stand-in logs the code). */
    private fun holder(phone: String): String {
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
        return call(Request.Builder().url(server.baseUrl() + "phones/code/$code").post(body).build())
    }

    private fun call(request: Request): String = http.newCall(request).execute().use { it.body!!.string() }
}
