package app.chat.conversation

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.chat.dao.named.updateProfile
import app.chat.list.ChatsFragment
import app.chat.list.OpenChatDetailsFunction
import app.chat.request.ChatRequestFragment
import app.chat.request.ChatRequestViewModel
import maps.SnapshotCallback
import app.contact.EntityMappers
import app.contact.PublicProfile
import chat.attachment.LocationAttachment
import com.google.android.exoplayer2.Player
import java.time.Duration
import o.chappme.chapp.android.ui.host.Layouts
import org.robolectric.annotation.GraphicsMode
import app.message2.ChatType
import app.notification.HostUiController
import app.message2.MessageContent
import app.resources.PreferenceStore
import app.secure.crypto.KeyStoreCipher
import app.secure.crypto.MessageCipher
import kotlinx.serialization.json.Json
import app.screen.ChatRequestFactory
import app.state.Migrations
import app.state.ResultHolder
import java.util.Base64
import kotlinx.coroutines.runBlocking
import mapper.ContactConverter
import o.chappme.chapp.android.Chapp
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.db.ChappDatabase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity
import o.chappme.chapp.android.ui.host.HostActivity
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.HostRun.app
import o.chappme.chapp.android.ui.host.HostRun.call
import o.chappme.chapp.android.ui.host.HostRun.query
import o.chappme.chapp.android.ui.host.HostRun.row
import o.chappme.chapp.android.ui.host.HostRun.shown
import o.chappme.chapp.android.ui.host.HostRun.until
import okhttp3.MediaType.Companion.toMediaType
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.whispersystems.curve25519.Curve25519
import screens.EventFactory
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
    private lateinit var boKey: String
    private var boDevice = 0L

    @Before
    fun start() {
        server = HostRun.startServer()
    }

    @After
    fun stop() = HostRun.stop(server)

    @Test
    fun aStoredChatShowsItsMessagesAndASentTextReachesTheServer() {
        val (activity, bo) = signedInWithContact()
        val chats = shown(activity, ChatsFragment::class.java)
        OpenChatDetailsFunction(chats.viewModel).invoke(bo.second)
        val screen = shown(activity, ChatDetailsFragment::class.java)
        send(screen, "Hello Bo")
        until { messagesFor(bo.first).takeIf { it.size == 1 } }
        until { Unit.takeIf { sentStatus("Hello Bo") == 2 } }

        // Back to the list, and the chat opened again: a new screen shows the stored message.
        screen.onBackPressed()
        until { if (HostRun.find(activity.supportFragmentManager, ChatDetailsFragment::class.java) == null) Unit else null }
        OpenChatDetailsFunction(chats.viewModel).invoke(bo.second)
        val again = shown(activity, ChatDetailsFragment::class.java)
        assertNotSame(screen, again)
        until { row(again.binding.chatDetailsRv, "Hello Bo") }
    }

    /** A new chat with Bo, no message in it yet: under its header the card says so (target/chat-empty.png). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewChatsCardSaysItHasNoMessagesYet() {
        val screen = openChatWithBo()
        until { screen.viewModel.viewState.interlocutor }
        val card = until { screen.binding.chatDetailsPlaceholderMessage.takeIf { it.root.isShown } }
        assertEquals(app.getString(R.string.no_messages), card.chatNotificationText.text.toString())
        Layouts.draw(screen.requireActivity(), "target/chat-empty.png")
        Layouts.oneUnderAnother(screen.binding.chatDetailsToolbarCl, card.chatNotificationText)
    }

    /** Edit from the bubble's popup: the next send replaces the text here and on the server. */
    @Test
    fun editingASentTextFromItsPopupReplacesIt() {
        val (activity, bo) = signedInWithContact()
        val chats = shown(activity, ChatsFragment::class.java)
        OpenChatDetailsFunction(chats.viewModel).invoke(bo.second)
        val screen = shown(activity, ChatDetailsFragment::class.java)
        send(screen, "Helo Bo")
        val before = until { messagesFor(bo.first).singleOrNull() }
        until { Unit.takeIf { sentStatus("Helo Bo") == 2 } }

        popupItem(screen, "Helo Bo", R.id.messageEditTv).performClick()
        until { Unit.takeIf { screen.binding.chatDetailsInputLayout.chatDetailsEditText.text.toString() == "Helo Bo" } }
        send(screen, "Hello Bo")

        until { row(screen.binding.chatDetailsRv, "Hello Bo") }
        val after = until { messagesFor(bo.first).singleOrNull()?.takeIf { it.contains("\"edited\":true") } }
        assertNotEquals(before, after)
        assertInputCleared(screen)

        // Edited again but sent unchanged: nothing goes out, and the edit bar goes.
        popupItem(screen, "Hello Bo", R.id.messageEditTv).performClick()
        until { screen.binding.chatDetailsInputLayout.chatDetailsMessageActionContainer.takeIf { it.visibility == View.VISIBLE } }
        send(screen, "Hello Bo")
        assertInputCleared(screen)
    }

    /** Reply from the bubble's popup: the next text goes out quoting it. */
    @Test
    fun replyingFromThePopupQuotesTheMessage() {
        val (activity, bo) = signedInWithContact()
        val chats = shown(activity, ChatsFragment::class.java)
        OpenChatDetailsFunction(chats.viewModel).invoke(bo.second)
        val screen = shown(activity, ChatDetailsFragment::class.java)
        send(screen, "Lunch?")
        until { Unit.takeIf { sentStatus("Lunch?") == 2 } }

        popupItem(screen, "Lunch?", R.id.messageReplyTv).performClick()
        until { screen.binding.chatDetailsInputLayout.chatMessageActionSubtitleTv.takeIf { it.text.toString() == "Lunch?" } }
        send(screen, "At noon")

        until { messagesFor(bo.first).takeIf { it.size == 2 } }
        until { Unit.takeIf { sentStatus("At noon") == 2 } }
        val quoted = query("SELECT text FROM quotes")
        assertEquals("Lunch?", quoted)
        assertInputCleared(screen)
    }

    /** A swipe on one's own text one way starts a reply to it, the other way an edit of it. */
    @Test
    fun swipingABubbleStartsAReplyOrAnEdit() {
        val screen = openChatWithBo()
        send(screen, "Lunch?")
        until { Unit.takeIf { sentStatus("Lunch?") == 2 } }
        val input = screen.binding.chatDetailsInputLayout

        swipe(screen.binding.chatDetailsRv, "Lunch?", 300f)
        until { input.chatMessageActionSubtitleTv.takeIf { it.text.toString() == "Lunch?" && screen.viewModel.viewState.inputBottomState.reply != null } }

        input.chatDetailsCancelIv.performClick()
        swipe(screen.binding.chatDetailsRv, "Lunch?", -300f)
        until { input.chatDetailsEditText.takeIf { it.text.toString() == "Lunch?" && screen.viewModel.viewState.inputBottomState.editMessage != null } }
    }

    /** The quote in a reply bubble, tapped, brings the quoted message back into view. */
    @Test
    fun aTappedQuoteBringsItsMessageIntoView() {
        val screen = openChatWithBo()
        val list = screen.binding.chatDetailsRv
        for (text in listOf("Lunch?") + (1..19).map { "Note $it" }) {
            send(screen, text)
            // Stored, in the chat as the server numbers it: the chat is new, and its first text is answered before the next goes.
            until { query("SELECT 1 FROM messages JOIN text_content ON message_id=client_id WHERE text=? AND chat_id<>0", text) }
        }
        // Back up the list to the first text, which is replied to.
        list.scrollToPosition(19)
        popupItem(screen, "Lunch?", R.id.messageReplyTv).performClick()
        until { screen.viewModel.viewState.inputBottomState.reply }
        send(screen, "At noon")
        // Down to the newest, where the reply is.
        val reply = until { list.scrollToPosition(0); bubble(list, "At noon") }
        assertEquals("Lunch?", reply.findViewById<android.widget.TextView>(R.id.myMessageReplyQuote).text.toString())
        assertEquals(null, bubble(list, "Lunch?"))

        until { bubble(list, "At noon")?.findViewById<View>(R.id.myMessageReplyLl)?.takeIf { it.visibility == View.VISIBLE } }.performClick()
        until { bubble(list, "Lunch?") }
    }

    /** Delete from the bubble's popup, for Bo too: gone from the server, marked deleted here. */
    @Test
    fun deletingASentTextForBothRemovesItFromTheServer() {
        val (activity, bo) = signedInWithContact()
        val chats = shown(activity, ChatsFragment::class.java)
        OpenChatDetailsFunction(chats.viewModel).invoke(bo.second)
        val screen = shown(activity, ChatDetailsFragment::class.java)
        send(screen, "Oops")
        until { Unit.takeIf { sentStatus("Oops") == 2 } }
        assertEquals(1, messagesFor(bo.first).size)
        val id = query("SELECT client_id FROM messages JOIN text_content ON message_id=client_id WHERE text=?", "Oops")

        popupItem(screen, "Oops", R.id.messageDeleteTv).performClick()
        val dialog = until { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog? }
        dialog.listView.performItemClick(null, 0, 0)
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()

        until { messagesFor(bo.first).takeIf { it.isEmpty() } }
        until { Unit.takeIf { query("SELECT deleted FROM messages WHERE client_id=?", id!!) == "1" } }
        // The bubble shows it deleted.
        until { row(screen.binding.chatDetailsRv, app.getString(R.string.deleted_message)) }
        assertEquals(null, row(screen.binding.chatDetailsRv, "Oops"))
    }

    /** A chat request from Bo, opened as the notifications row opens it, and accepted: Bo may write on. */
    @Test
    fun acceptingAChatRequestOpensTheChatToItsSender() {
        val (request, ann) = requestFromBo()
        assertTrue(notifications(ann).contains("\"status\":\"requested\""))
        until { request.binding.textMessageLayout.textView.takeIf { it.text.toString() == "Hi Ann" } }

        val activity = request.requireActivity() as HostActivity
        request.binding.acceptPrimaryAccTypeButton.performClick()
        until { Unit.takeIf { server.chats(ann).contains("\"status\":\"accepted\"") } }
        // The chat opens with Bo's first message, and back on the chats the personal page lists it.
        until { row(shown(activity, ChatDetailsFragment::class.java).binding.chatDetailsRv, "Hi Ann") }
        activity.onBackPressed()
        until { listed(activity, AccountType.PERSONAL, "Hi Ann") }
    }

    /**
     * Accepted into the work account: the chat is accepted and Bo gets a greeting from Ann's work
     * account; the chat goes to the work page (none is left on the personal one), and opened from
     * there it holds Bo's first message and the greeting.
     */
    @Test
    fun acceptingAChatRequestIntoTheOtherAccountGreetsTheSenderFromIt() {
        val (request, ann) = requestFromBo()
        // The buttons' state comes once the request's accounts are read.
        until { request.binding.acceptSecondaryAccTypeButton.takeIf { it.visibility == View.VISIBLE } }
        val activity = request.requireActivity() as HostActivity

        request.binding.acceptSecondaryAccTypeButton.performClick()
        until { Unit.takeIf { server.chats(ann).contains("\"status\":\"accepted\"") } }
        val hello = app.getString(R.string.chat_request_default_message_work)
        val sent = "SELECT senderId FROM messages JOIN text_content ON message_id=client_id WHERE text=? AND sendStatus=2"
        val work = Regex("\"business\":\\{\"id\":(\\d+)").find(HostRun.holder(server, "+14155550401"))!!.groupValues[1]
        assertEquals(work, until { query(sent, hello) })
        until { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog? }
            .getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()

        var cell: View = until { listed(activity, AccountType.BUSINESS, hello) }
        assertEquals(null, listed(activity, AccountType.PERSONAL, hello))
        while (cell.parent !is RecyclerView) cell = cell.parent as View
        cell.performClick()
        until { row(shown(activity, ChatDetailsFragment::class.java).binding.chatDetailsRv, "Hi Ann") }
    }

    /**
     * Ann's first text to Bo is a request; Bo accepts it on his device and replies: the server's chat change
     * brings the accepted chat to Ann, whose chats page lists it with Bo's reply (not the request notice),
     * and Ann's next text reaches Bo.
     */
    @Test
    fun aChatRequestAcceptedByItsReceiverIsListedForItsSender() {
        val (activity, bo) = signedInWithContact()
        OpenChatDetailsFunction(shown(activity, ChatsFragment::class.java).viewModel).invoke(bo.second)
        val screen = shown(activity, ChatDetailsFragment::class.java)
        send(screen, "Hi Bo")
        until { row(screen.binding.chatDetailsRv, app.getString(R.string.you_have_sent_request)) }
        val chatId = until { Regex("\"chat_id\":(\\d+)").find(notifications(bo.first))?.groupValues?.get(1) }
        call(Request.Builder().url(server.baseUrl() + "chats/$chatId?action=accept").header("Authorization", "Bearer ${bo.first}")
            .put("".toRequestBody()).build())
        val annId = Regex("\"personal\":\\{\"id\":(\\d+)").find(HostRun.holder(server, "+14155550401"))!!.groupValues[1].toLong()
        message(bo.first, annId)
        until { row(screen.binding.chatDetailsRv, "Hi Ann") }
        activity.onBackPressed()
        until { listed(activity, AccountType.PERSONAL, "Hi Ann") }
        assertEquals(null, listed(activity, AccountType.PERSONAL, app.getString(R.string.you_have_sent_request)))
        OpenChatDetailsFunction(shown(activity, ChatsFragment::class.java).viewModel).invoke(bo.second)
        send(shown(activity, ChatDetailsFragment::class.java), "See you")
        until { messagesFor(bo.first).takeIf { it.size == 2 } }
    }

    /**
     * A request whose first message is Bo's voice note, fetched: Play, the seek bar filling the row, then the note's
     * length, in one row under Bo's name (target/chat-request-voice.png). Play plays it, showing Pause with the seek
     * bar moving (target/chat-request-voice-playing.png); a second tap pauses it where it is, a third plays on from
     * there, and at its end Play shows again.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ChatAttachmentsScreenTest.PacedAudioTrack::class])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aVoiceNoteRequestShowsPlayItsSeekBarAndLengthInOneRowAndPlays() {
        val (request) = requestFromBo(::voiceNote)
        val audio = request.binding.audioLayout
        // Fetched and decrypted: the download's wheel leaves Play.
        until { audio.layout.takeIf { it.isShown && audio.progressBar.visibility == View.GONE } }
        Layouts.draw(request.requireActivity(), "target/chat-request-voice.png")
        assertEquals("00:03", audio.durationText.text.toString())
        Layouts.oneUnderAnother(request.binding.interlocutorNameText, audio.layout)
        Layouts.sideBySide(audio.playButton, audio.playSeekBar, audio.durationText)
        val seek = Layouts.rect(audio.playSeekBar)
        assertTrue(listOf(audio.playButton, audio.durationText).map(Layouts::rect).all { it.top < seek.centerY() && seek.centerY() < it.bottom })
        assertTrue(seek.width() > audio.layout.width / 2)

        val player = request.getViewModel().commonAudioPlayback.player
        val looper = shadowOf(android.os.Looper.getMainLooper())
        val icon = { shadowOf(audio.playButton.drawable).createdFromResId }
        // The player's clock runs with the looper's.
        val playing = { until { looper.idleFor(Duration.ofMillis(10)); audio.playSeekBar.progress.takeIf { player.isPlaying && it > 0 } } }
        audio.playButton.performClick()
        val start = playing()
        Layouts.draw(request.requireActivity(), "target/chat-request-voice-playing.png")
        assertEquals(R.drawable.ic_pause, icon())
        until { looper.idleFor(Duration.ofMillis(10)); audio.playSeekBar.progress.takeIf { player.isPlaying && it > start } }

        audio.playButton.performClick()
        until { player.takeIf { !it.isPlaying } }
        val (at, bar) = player.currentPosition to audio.playSeekBar.progress
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(R.drawable.ic_play, icon())
        assertEquals(at to bar, player.currentPosition to audio.playSeekBar.progress)

        audio.playButton.performClick()
        assertTrue(playing() >= bar && player.currentPosition >= at)
        assertEquals(R.drawable.ic_pause, icon())
        until { looper.idleFor(Duration.ofMillis(10)); player.takeIf { it.playbackState == Player.STATE_ENDED } }
        until { icon().takeIf { it == R.drawable.ic_play && audio.playSeekBar.progress == 0 } }
        player.release() // its thread would run on into the next test
    }

    /**
     * A request whose first message is Bo's place: its map, and once the map has loaded its saved picture, take the
     * card's width at a fixed height, under Bo's name (target/chat-request-place.png).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPlaceRequestShowsItsMapAcrossTheCard() {
        val place = LocationAttachment("bo-place", "museum", "Museum Island", "Bodestrasse 1, 10178 Berlin, Germany", 52.5169, 13.4019, "")
        val (request) = requestFromBo { MessageContent("", 0L, place, null, ChatType.PRIVATE, "Bo", false) }
        val map = request.binding.mapLayout
        val height = (160 * app.resources.displayMetrics.density).toInt()
        until { map.mapView.takeIf { it.isShown } }
        Layouts.oneUnderAnother(request.binding.interlocutorNameText, map.mapView, request.binding.bottomSheet)
        assertEquals(map.card.width to height, map.mapView.width to map.mapView.height)

        // The map's snapshot once it has loaded (Play services' map module is missing here), saved as the place's picture.
        val snapshot = android.graphics.Bitmap.createBitmap(200, 100, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.rgb(160, 200, 150)) }
        SnapshotCallback(12, request, (request.getViewModel().getState() as ChatRequestViewModel.ViewState).messageUiEntity).onSnapshotReady(snapshot)
        until { map.mapImage.takeIf { it.isShown && !map.mapView.isShown && it.drawable != null } }
        // Bo's message raised the host's in-app banner ("Location") over the toolbar: it leaves after its time.
        val window = request.requireActivity().window.decorView
        until { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(HostUiController.SHOW_MILLIS)); window.takeIf { HostRun.textView(it, "Location") == null } }
        Layouts.draw(request.requireActivity(), "target/chat-request-place.png")
        Layouts.oneUnderAnother(request.binding.interlocutorNameText, map.mapImage, request.binding.bottomSheet)
        assertEquals(map.card.width to height, map.mapImage.width to map.mapImage.height)
    }

    /** Bo's first message to Ann (a text, or what the function makes with his token), and its request opened as the notifications row opens it: the screen, Ann's and Bo's tokens. */
    private fun requestFromBo(first: ((String) -> MessageContent)? = null): Triple<ChatRequestFragment, String, String> {
        val (activity, bo) = signedInWithContact()
        val annId = Regex("\"personal\":\\{\"id\":(\\d+)").find(HostRun.holder(server, "+14155550401"))!!.groupValues[1].toLong()
        val chatId = Regex("\"chat_id\":(\\d+)").find(message(bo.first, annId, first?.invoke(bo.first)))!!.groupValues[1].toLong()
        val ann = PreferenceStore(app).getPreference(R.string.token)!!
        val notificationId = Regex("\"id\":(\\d+),\"initializer\"").find(notifications(ann))!!.groupValues[1].toLong()
        val chats = shown(activity, ChatsFragment::class.java)
        val sender = PublicProfile(bo.second, "local-bo", "Bo", "", null, null, null, boKey, boDevice, null, null, AccountType.PERSONAL, false, false)
        chats.viewModel.router.navigateTo(EventFactory.Companion.create(ChatRequestFactory(notificationId, chatId, sender)))
        return Triple(shown(activity, ChatRequestFragment::class.java), ann, bo.first)
    }

    private fun notifications(token: String) = HostRun.get(server, "notifications", token)

    /** The row showing the text on the chats page of the account type, once that page is shown. */
    private fun listed(activity: HostActivity, type: AccountType, text: String) =
        HostRun.all(activity.supportFragmentManager, ChatsFragment::class.java)
            .firstOrNull { it.view != null && it.viewModel.accountType == type }?.let { row(it.binding.chatsList, text) }

    /**
     * A first message from the sender, as the stub takes it: the answer. It is sealed as Bo's app
     * seals it; the key agreement is the same from either side, so this device's key and Bo's
     * public key seal what Ann opens with them.
     */
    private fun message(token: String, to: Long, content: MessageContent? = null): String {
        val sealed = MessageCipher(KeyStoreCipher(app, PreferenceStore(app), Json))
            .encryptMessage(boKey, content ?: MessageContent("Hi Ann", null, null, null, ChatType.PRIVATE, "Bo", false))
        val body = """{"message":{"destination":$to,"client_id":"first","content":"$sealed","edited":false}}"""
        return call(Request.Builder().url(server.baseUrl() + "messages").header("Authorization", "Bearer $token")
            .post(body.toRequestBody("application/json".toMediaType())).build())
    }

    /** A voice note (3 s of silence, 8 kHz 16-bit mono WAV) as Bo's app sends it: uploaded encrypted under a fresh key, with the app's upload use case as Bo. */
    private fun voiceNote(token: String): MessageContent {
        val note = HostRun.uploadedFile(server, token, HostRun.silentWav(3), "note.wav", "audio/wav", "note-1", 3000, "public.audio")
        return MessageContent("", 0L, note, null, ChatType.PRIVATE, "Bo", false)
    }

    /** The popup item of the bubble showing the text, after a long press on its cell where the touch went down. */
    private fun popupItem(screen: ChatDetailsFragment, text: String, item: Int): View {
        var row: View = until { row(screen.binding.chatDetailsRv, text) }
        while (row.parent !is RecyclerView) row = row.parent as View
        val cell = row.findViewById<View>(R.id.messageCellCv)!!
        cell.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        cell.performLongClick()
        return shadowOf(app).latestPopupWindow.contentView.findViewById(item)!!
    }

    /** Ann signed in on this device with Bo, who has a key on the server, among her stored contacts. */
    private fun signedInWithContact(): Pair<HostActivity, Pair<String, Long>> {
        val (bo, boId) = HostRun.signIn(server, "+14155550402", "Bo")
        boKey = Base64.getEncoder().encodeToString(Curve25519.getInstance(Curve25519.BEST).generateKeyPair().publicKey)
        boDevice = HostRun.uploadKey(server, bo, boKey)
        HostRun.signInHere(server, "+14155550401", "Ann")
        val database = Room.databaseBuilder(app, ChappDatabase::class.java, "chapp_database.db")
            .addMigrations(*Migrations(ResultHolder()).migrations).allowMainThreadQueries().build()
        runBlocking {
            database.publicProfileDao().updateProfile(ContactConverter.toProfileEntity(EntityMappers.profileFromNetwork(
                PublicProfileNetworkEntity(boId, "local-bo", "Bo", "", null, null, null, boKey, boDevice, null, null, AccountType.PERSONAL, false)
            )))
        }
        database.close()
        return HostRun.launch() to (bo to boId)
    }

    /** Ann's chat with Bo opened from the chats tab. */
    private fun openChatWithBo(): ChatDetailsFragment {
        val (activity, bo) = signedInWithContact()
        OpenChatDetailsFunction(shown(activity, ChatsFragment::class.java).viewModel).invoke(bo.second)
        return shown(activity, ChatDetailsFragment::class.java)
    }

    /** After a send: the input is empty, and no reply or edit bar is left. */
    private fun assertInputCleared(screen: ChatDetailsFragment) {
        val input = screen.binding.chatDetailsInputLayout
        until { input.chatDetailsEditText.takeIf { it.text.isEmpty() } }
        until { input.chatDetailsMessageActionContainer.takeIf { it.visibility == View.GONE } }
        assertEquals(ChatConversationViewModel.InputBottomState.DEFAULT, screen.viewModel.viewState.inputBottomState)
    }

    /** The laid-out row of one's own text bubble that shows the text, if any. */
    private fun bubble(list: RecyclerView, text: String): View? {
        row(list, "")
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<android.widget.TextView>(R.id.myMessageText)?.text?.toString() == text }
    }

    /** A finger drawn sideways across the bubble by dx, the list drawn at each step as the screen draws it. */
    private fun swipe(list: RecyclerView, text: String, dx: Float) {
        val row = until { bubble(list, text) }
        val x = list.width / 2f
        val y = row.top + row.height / 2f
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(list.width, list.height, android.graphics.Bitmap.Config.ARGB_8888))
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..10) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, step * 16L, MotionEvent.ACTION_MOVE, x + dx * step / 10, y, 0))
            list.draw(canvas)
        }
        list.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, x + dx, y, 0))
    }

    /** Types the text and taps send, once the chat has loaded its contact (the name over the chat). */
    private fun send(screen: ChatDetailsFragment, text: String) {
        until { screen.viewModel.viewState.interlocutor }
        screen.binding.chatDetailsInputLayout.chatDetailsEditText.setText(text)
        screen.binding.chatDetailsInputLayout.chatDetailsSendMessage.performClick()
    }

    /** The send status of the stored text (2 once the server took it). */
    private fun sentStatus(text: String): Int? =
        query("SELECT sendStatus FROM messages JOIN text_content ON message_id=client_id WHERE text=?", text)?.toInt()

    /** The messages the stub holds for the recipient that he has not read, as his chats list them. */
    private fun messagesFor(token: String): List<String> {
        val answer = server.chats(token)
        return Regex("\\{\"client_id\"[^}]*\\}").findAll(answer).map { it.value }.toList()
    }
}
