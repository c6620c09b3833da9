package app.chat.conversation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.auth.usecase.SubmitVerificationCodeUseCase
import app.chat.dao.named.updateProfile
import app.chat.list.ChatsFragment
import app.chat.list.OpenChatDetailsFunction
import app.contact.EntityMappers
import app.conversation.group.GroupDetailsFragment
import app.message2.ChatType
import app.message2.MessageContent
import app.quote.Quote
import app.repository.PublicProfilesRepositoryImpl
import app.resources.PreferenceStore
import app.secure.crypto.KeyStoreCipher
import app.secure.crypto.MessageCipher
import app.state.Migrations
import app.state.ResultHolder
import java.io.File
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import mapper.ContactConverter
import o.chappme.chapp.android.Chapp
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.db.ChappDatabase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity
import o.chappme.chapp.android.databinding.InputBottomLayoutBinding
import o.chappme.chapp.android.ui.host.AppSession
import o.chappme.chapp.android.ui.host.HostActivity
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.HostRun.query
import o.chappme.chapp.android.ui.host.HostRun.row
import o.chappme.chapp.android.ui.host.HostRun.shown
import o.chappme.chapp.android.ui.host.HostRun.until
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.whispersystems.curve25519.Curve25519
import stubs.server.StubServer
import timber.log.Timber

/**
 * The 1:1 and group chat screens from the start at 360x640dp, drawn to target/chat.png and
 * target/group_chat.png: the header on top, the input bar at the bottom, the message list between
 * them; no voice-note controls (even after a pause with nothing recorded) and no reply or edit bar
 * until used; a reply cancelled with the bar's X.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Chapp::class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatScreenLayoutFromStartTest {
    private lateinit var server: StubServer
    private val bo = Curve25519.getInstance(Curve25519.BEST).generateKeyPair()

    @Before
    fun start() {
        server = HostRun.startServer()
        shadowOf(MimeTypeMap.getSingleton()).apply {
            addExtensionMimeTypeMapping("jpg", "image/jpeg")
            addExtensionMimeTypeMapping("pdf", "application/pdf")
        }
    }

    @After
    fun stop() {
        Timber.uprootAll()
        HostRun.stop(server)
        // The key store stand-in was loaded in this class's own sandbox (native graphics): later tests add theirs.
        java.security.Security.removeProvider("AndroidKeyStore")
    }

    /**
     * A chat with two texts from Bo, two of Ann's, a reply each way, a photo and a document: the list
     * between header and input bar; a reply to Ann's own text names her; a reply cancelled with its X
     * leaves the next text unquoted.
     */
    @Test
    fun theChatListsItsMessagesBetweenHeaderAndInputAndAReplyIsCancelledWithItsX() {
        val (boToken, boId) = HostRun.signIn(server, "+14155550802", "Bo")
        val boKey = Base64.getEncoder().encodeToString(bo.publicKey)
        val boDevice = HostRun.uploadKey(server, boToken, boKey)
        val annId = signedInHere("+14155550801")
        storeProfile(PublicProfileNetworkEntity(boId, "local-bo", "Bo", "", null, null, null, boKey, boDevice, null, null, AccountType.PERSONAL, false))
        // Ann wrote first (on another device), and Bo accepted: his texts come to her app live.
        HostRun.acceptedChat(server, PreferenceStore(HostRun.app).getPreference(R.string.token)!!, boId, boToken)
        val host = HostRun.started(null)
        val activity = host.get()
        OpenChatDetailsFunction(shown(activity, ChatsFragment::class.java).viewModel).invoke(boId)
        val screen = shown(activity, ChatDetailsFragment::class.java)
        val list = screen.binding.chatDetailsRv
        val input = screen.binding.chatDetailsInputLayout
        assertUnused(input)
        // The app to the background and back, with nothing recorded: still no voice-note controls.
        host.pause().resume()
        until { activity }
        assertUnused(input)

        fromBo(boToken, annId, "Hi Ann", null)
        until { row(list, "Hi Ann") }
        fromBo(boToken, annId, "How are you?", null)
        send(input, "Hi Bo")
        send(input, "Fine, thanks")
        val hi = until { query("SELECT client_id FROM messages JOIN text_content ON message_id=client_id WHERE text=?", "Hi Bo") }
        fromBo(boToken, annId, "Glad to hear", Quote("quote-bo", hi, 0L, null, "Hi Bo", null))
        popupItem(list, "How are you?", R.id.messageReplyTv).performClick()
        send(input, "All good")

        // A reply begun and cancelled with the bar's X: the bar goes, and the next text carries no quote.
        cancelledReplyLeavesNoQuote(list, input, "Hi Ann")

        // A reply to Ann's own text names her in its bubble, as the reply bar did.
        val fine = query("SELECT client_id FROM messages JOIN text_content ON message_id=client_id WHERE text=?", "Fine, thanks")
        popupItem(list, "Fine, thanks", R.id.messageReplyTv).performClick()
        val author = until { screen.viewModel.viewState.inputBottomState.reply?.takeIf { it.second.id == fine }?.first }
        send(input, "And you?")
        val reply = until { bubble(list, "And you?") }
        assertEquals(author.trim(), reply.findViewById<TextView>(R.id.myMessageReplyName).text.toString())
        assertEquals("Ann", author.trim())

        screen.viewModel.sendAttachmentMessage(File(HostRun.app.cacheDir, "photo.jpg").apply { writeBytes(jpeg()) }.path)
        screen.viewModel.sendAttachmentMessage(File(HostRun.app.cacheDir, "agenda.pdf").apply { writeText("%PDF-1.4 the agenda") }.path)
        until { row(list, "agenda.pdf") }
        list.scrollToPosition(0)
        draw(activity, list, "target/chat.png")
        assertFramed(screen.binding.chatDetailsToolbarCl, list, input)
        assertUnused(input)
    }

    /** The group chat: the same frame, the input emptied after each send; its reply bar's X cancels a reply too. */
    @Test
    fun theGroupChatListsItsMessagesBetweenHeaderAndInputAndAReplyIsCancelledWithItsX() {
        val (boToken, boId) = HostRun.member(server, "+14155550804", "Bo")
        val (annToken, _) = HostRun.signInHere(server, "+14155550803", "Ann")
        HostRun.group(server, annToken, listOf(boToken), listOf(boId))
        val host = HostRun.started(null)
        val activity = host.get()
        HostRun.tap(shown(activity, ChatsFragment::class.java).binding.chatsList, "Team")
        val chat = shown(activity, GroupDetailsFragment::class.java)
        val list = chat.binding.groupDetailsRv
        val input = chat.binding.groupDetailsInputLayout
        host.pause().resume()
        until { activity }
        send(input, "Lunch?")
        send(input, "At noon")
        until { row(list, "At noon") }
        // The input is empty again after the second send too.
        until { input.chatDetailsEditText.takeIf { it.text.isEmpty() } }
        draw(activity, list, "target/group_chat.png")
        assertFramed(chat.binding.groupDetailsToolbarCl, list, input)
        assertUnused(input)

        cancelledReplyLeavesNoQuote(list, input, "Lunch?")
    }

    /**
     * This device signed in as Ann: the key and session as HostRun leaves them, then the app's own
     * sign-in use case, which keeps her accounts as public profiles. Her personal account's id.
     */
    private fun signedInHere(phone: String): Long {
        val (_, id) = HostRun.signInHere(server, phone, "Ann")
        val database = database()
        val session = AppSession(server, database)
        val profiles = PublicProfilesRepositoryImpl(database.publicProfileDao(), HostRun.unused(), HostRun.unused(), HostRun.unused(), HostRun.unused())
        runBlocking { SubmitVerificationCodeUseCase(session.accounts, session.session, profiles).execute(SubmitVerificationCodeUseCase.Params(session.code(phone), phone)) }
        database.close()
        return id
    }

    private fun storeProfile(profile: PublicProfileNetworkEntity) {
        val database = database()
        runBlocking { database.publicProfileDao().updateProfile(ContactConverter.toProfileEntity(EntityMappers.profileFromNetwork(profile))) }
        database.close()
    }

    private fun database(): ChappDatabase = Room.databaseBuilder(HostRun.app, ChappDatabase::class.java, "chapp_database.db")
        .addMigrations(*Migrations(ResultHolder()).migrations).allowMainThreadQueries().build()

    /** A text from Bo, quoting a message if given, sealed for this device and posted on the stub. */
    private fun fromBo(token: String, to: Long, text: String, quote: Quote?) {
        val sealed = MessageCipher(KeyStoreCipher(HostRun.app, PreferenceStore(HostRun.app), Json)).encryptMessage(
            Base64.getEncoder().encodeToString(bo.publicKey), MessageContent(text, null, null, quote, ChatType.PRIVATE, "Bo", false)
        )
        val body = """{"message":{"destination":$to,"client_id":"${java.util.UUID.randomUUID()}","content":"$sealed","edited":false}}"""
        HostRun.call(Request.Builder().url(server.baseUrl() + "messages").header("Authorization", "Bearer $token")
            .post(body.toRequestBody("application/json".toMediaType())).build())
    }

    /** The header on top, the input bar at the window's bottom, the list between them, each laid out. */
    /** A reply to the text begun and cancelled with the bar's X: the bar goes, and the next text ("Bye") carries no quote. */
    private fun cancelledReplyLeavesNoQuote(list: RecyclerView, input: InputBottomLayoutBinding, repliedTo: String) {
        popupItem(list, repliedTo, R.id.messageReplyTv).performClick()
        until { input.chatDetailsMessageActionContainer.takeIf { it.isShown } }
        input.chatDetailsCancelIv.performClick()
        until { input.chatDetailsMessageActionContainer.takeIf { !it.isShown } }
        send(input, "Bye")
        val bye = until { query("SELECT client_id FROM messages JOIN text_content ON message_id=client_id WHERE text=? AND sendStatus=2", "Bye") }
        assertNull(query("SELECT text FROM quotes WHERE quote_message_id=?", bye))
    }

    private fun assertFramed(header: View, list: RecyclerView, input: InputBottomLayoutBinding) {
        val (top, middle, bottom) = listOf(header, list, input.root).map { v -> Rect().also { v.getGlobalVisibleRect(it) } }
        assertTrue("header $top, list $middle", top.top == 0 && top.height() > 0 && middle.top >= top.bottom)
        assertTrue("list $middle, input $bottom", middle.height() > 0 && middle.bottom <= bottom.top)
        assertEquals(list.rootView.height, bottom.bottom)
    }

    /** The input bar as it is before a recording or a reply: attach, text and send, no voice-note controls or reply bar. */
    private fun assertUnused(input: InputBottomLayoutBinding) {
        for (v in listOf(input.chatDetailsAttach, input.chatDetailsEditText, input.chatDetailsSendMessage, input.chatDetailsStartRecording)) assertTrue(v.isShown)
        for (v in listOf(input.chatDetailsRecordAudioRl, input.chatDetailsRecordAudioProgress, input.chatDetailsMessageActionContainer)) assertTrue(!v.isShown)
    }

    private fun send(input: InputBottomLayoutBinding, text: String) {
        input.chatDetailsEditText.setText(text)
        input.chatDetailsSendMessage.performClick()
        until { query("SELECT 1 FROM text_content WHERE text=?", text) }
    }

    /** The popup item of the bubble showing the text, after a long press on its cell. */
    private fun popupItem(list: RecyclerView, text: String, item: Int): View {
        var row: View = until { row(list, text) }
        while (row.parent !is RecyclerView) row = row.parent as View
        val cell = row.findViewById<View>(R.id.messageCellCv)!!
        cell.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        cell.performLongClick()
        return shadowOf(HostRun.app).latestPopupWindow.contentView.findViewById(item)!!
    }

    /** The laid-out row of one's own text bubble that shows the text, if any. */
    private fun bubble(list: RecyclerView, text: String): View? {
        row(list, "")
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.myMessageText)?.text?.toString() == text }
    }

    private fun jpeg(): ByteArray {
        val bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.BLUE) }
        return java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    /** The window as the screen shows it, laid out again at its size (rows were looked up at another), saved as a PNG. */
    private fun draw(activity: HostActivity, list: RecyclerView, path: String) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)
        val root = activity.window.decorView
        list.requestLayout()
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.width, root.height)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
