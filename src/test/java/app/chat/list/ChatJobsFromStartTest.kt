package app.chat.list

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.chat.conversation.ChatDetailsFragment
import app.chat.request.ChatRequestFragment
import app.chat.preview.ChatPreviewUiEntity
import app.conversation.group.GroupDetailsFragment
import app.dorlarix.DorlaRixFragment
import app.home.HomeTabFragment
import app.notifications.NotificationsFragment
import app.sharing2.SharingListFragment
import app.socket2.ConnectionState
import androidx.recyclerview.widget.RecyclerView
import app.message2.MessageContent
import chat.list.adapters.ChatListAdapter
import app.resources.PreferenceStore
import app.secure.crypto.KeyStoreCipher
import app.secure.crypto.MessageCipher
import app.message2.ChatType
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.Chapp
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.ui.host.HostActivity
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.HostRun.app
import o.chappme.chapp.android.ui.host.HostRun.call
import o.chappme.chapp.android.ui.host.HostRun.query
import o.chappme.chapp.android.ui.host.HostRun.row
import o.chappme.chapp.android.ui.host.HostRun.shown
import o.chappme.chapp.android.ui.host.HostRun.until
import o.chappme.chapp.android.ui.host.Layouts
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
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
import org.robolectric.shadows.ShadowAlertDialog
import org.whispersystems.curve25519.Curve25519
import stubs.server.StubServer

/**
 * The chat jobs from the start: Ann is signed in on this device and HostActivity shows the home
 * tab; the others write to her through the stub server as their own apps would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Chapp::class)
class ChatJobsFromStartTest {
    private lateinit var server: StubServer
    private lateinit var ann: String
    private var annId = 0L

    /** Another user on the stub with a key on the server, for one of his account types. */
    private class Peer(val token: String, val id: Long, val device: Long, val key: String, val type: String)

    @Before
    fun start() {
        server = HostRun.startServer()
        val (token, id) = HostRun.signInHere(server, PHONE, "Ann")
        ann = token
        annId = id
    }

    @After
    fun stop() = HostRun.stop(server)

    /** Each account's page lists the chat its peer wrote in, with the message, as the socket brought it. */
    @Test
    fun eachAccountsPageListsItsChatsFromTheServer() {
        val bo = peer("+14155550402", "Bo", "personal")
        val cy = peer("+14155550403", "Cy", "business")
        accept(write(bo, annId, "Earlier"), "personal")
        accept(write(cy, accountId("business"), "Earlier"), "business")
        val activity = HostRun.launch()
        val personal = until { page(activity, AccountType.PERSONAL) }
        val business = until { page(activity, AccountType.BUSINESS) }
        until { query("SELECT COUNT(*) FROM chats").takeIf { it == "2" } }

        write(bo, annId, "Hi from Bo")
        write(cy, accountId("business"), "Hi from Cy")

        until { row(personal.binding.chatsList, "Hi from Bo") }
        until { row(business.binding.chatsList, "Hi from Cy") }
        assertNull(row(personal.binding.chatsList, "Hi from Cy"))
    }

    /** A row tapped opens the chat with its message, and reading it sends the receipt to the server. */
    @Test
    fun aChatOpensWithItsMessagesAndTheirReadReceiptReachesTheServer() {
        val bo = peer("+14155550402", "Bo", "personal")
        val activity = started(bo)
        val personal = until { page(activity, AccountType.PERSONAL) }
        val sent = clientId(write(bo, annId, "Are you there?"))
        assertTrue(unread().contains(sent))

        var cell = until { row(personal.binding.chatsList, "Are you there?") } as android.view.View
        while (cell.parent !== personal.binding.chatsList) cell = cell.parent as android.view.View
        cell.performClick()
        val screen = shown(activity, ChatDetailsFragment::class.java)

        until { row(screen.binding.chatDetailsRv, "Are you there?") }
        until { Unit.takeIf { !unread().contains(sent) } }
    }

    /** What the peer wrote while the app was away comes in when it connects: the chat opens with it. */
    @Test
    fun messagesSentWhileAwayShowInTheChat() {
        val bo = peer("+14155550402", "Bo", "personal")
        accept(write(bo, annId, "Earlier"), "personal")
        write(bo, annId, "While you were away")
        val activity = HostRun.launch()
        val personal = until { page(activity, AccountType.PERSONAL) }

        var cell = until { row(personal.binding.chatsList, "While you were away") } as View
        while (cell.parent !== personal.binding.chatsList) cell = cell.parent as View
        cell.performClick()
        val screen = shown(activity, ChatDetailsFragment::class.java)
        until { row(screen.binding.chatDetailsRv, "Earlier") }
        until { row(screen.binding.chatDetailsRv, "While you were away") }
    }

    /** Send with nothing typed: nothing is stored, nothing reaches the server. */
    @Test
    fun sendingAnEmptyMessageDoesNothing() {
        val bo = peer("+14155550402", "Bo", "personal")
        val activity = started(bo)
        val personal = until { page(activity, AccountType.PERSONAL) }
        write(bo, annId, "Ping")
        var cell = until { row(personal.binding.chatsList, "Ping") } as android.view.View
        while (cell.parent !== personal.binding.chatsList) cell = cell.parent as android.view.View
        cell.performClick()
        val screen = shown(activity, ChatDetailsFragment::class.java)
        until { row(screen.binding.chatDetailsRv, "Ping") }

        val stored = query("SELECT COUNT(*) FROM messages")
        screen.binding.chatDetailsInputLayout.chatDetailsEditText.setText("")
        screen.binding.chatDetailsInputLayout.chatDetailsSendMessage.performClick()
        until { Unit }

        assertEquals(stored, query("SELECT COUNT(*) FROM messages"))
    }

    /** Pin from the row's menu: the row comes up pinned, and the menu then offers to unpin. */
    @Test
    fun pinningAChatFromItsMenuPinsIt() {
        val (personal, bo) = listedChat("Pin me")
        menu(personal, "Pin me", R.id.chatActionsPin).performClick()
        until { rowOf(personal, bo)?.takeIf { it.isPinned } }
        assertEquals("1", query("SELECT pin FROM chats WHERE profile_id=?", bo.id.toString()))
        assertEquals(app.getString(R.string.unpin), menu(personal, "Pin me", R.id.chatActionsPin).text.toString())
    }

    /** Mute from the row's menu: the server keeps the chat muted for Ann, and the row shows it. */
    @Test
    fun mutingAChatFromItsMenuReachesTheServer() {
        val (personal, bo) = listedChat("Mute me")
        menu(personal, "Mute me", R.id.chatActionsMute).performClick()
        until { Unit.takeIf { server.chats(ann).contains("\"muted\":true") } }
        until { rowOf(personal, bo)?.takeIf { it.isMuted } }
    }

    /**
     * Read from the row's menu: the chat is kept read and its messages' receipts reach the server;
     * unread from the menu shows the row unread again, and read once more shows it read.
     */
    @Test
    fun markingAChatReadAndUnreadFromItsMenu() {
        val (personal, bo) = listedChat("Read me")
        val sent = query("SELECT client_id FROM messages JOIN text_content ON message_id=client_id WHERE text=?", "Read me")!!
        assertEquals("0", query("SELECT chat_is_read FROM chats WHERE profile_id=?", bo.id.toString()))
        assertTrue(!rowOf(personal, bo)!!.isRead)
        menu(personal, "Read me", R.id.chatActionsRead).performClick()
        until { query("SELECT chat_is_read FROM chats WHERE profile_id=?", bo.id.toString()).takeIf { it == "1" } }
        until { rowOf(personal, bo)?.takeIf { it.isRead } }
        until { Unit.takeIf { !unread().contains(sent) } }

        val unreadItem = menu(personal, "Read me", R.id.chatActionsRead)
        assertEquals(app.getString(R.string.unread), unreadItem.text.toString())
        unreadItem.performClick()
        until { rowOf(personal, bo)?.takeIf { !it.isRead } }
        assertEquals("0", query("SELECT chat_is_read FROM chats WHERE profile_id=?", bo.id.toString()))

        menu(personal, "Read me", R.id.chatActionsRead).performClick()
        until { rowOf(personal, bo)?.takeIf { it.isRead } }
    }

    /** Delete from the row's menu, confirmed: the chat leaves the list. */
    @Test
    fun deletingAChatFromItsMenuTakesItOffTheList() {
        val (personal, bo) = listedChat("Delete me")
        menu(personal, "Delete me", R.id.chatActionsDelete).performClick()
        val dialog = until { ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog? }
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        until { Unit.takeIf { rowOf(personal, bo) == null } }
        assertNull(row(personal.binding.chatsList, "Delete me"))
    }

    /** My Notes: each page lists its notes; a note typed there is kept on this device alone. */
    @Test
    fun myNotesKeepANoteOnThisDevice() {
        val activity = HostRun.launch()
        val personal = until { page(activity, AccountType.PERSONAL) }
        val business = until { page(activity, AccountType.BUSINESS) }
        val notes = app.getString(R.string.my_notes)
        until { row(business.binding.chatsList, notes) }
        var cell = until { row(personal.binding.chatsList, notes) } as View
        while (cell.parent !== personal.binding.chatsList) cell = cell.parent as View
        cell.performClick()
        val screen = shown(activity, GroupDetailsFragment::class.java)
        until { screen.binding.groupName.takeIf { it.text.toString() == notes } }

        screen.binding.groupDetailsInputLayout.chatDetailsEditText.setText("Buy milk")
        screen.binding.groupDetailsInputLayout.chatDetailsSendMessage.performClick()
        until { row(screen.binding.groupDetailsRv, "Buy milk") }
        assertEquals("-1", query("SELECT message_group_id FROM messages JOIN text_content ON message_id=client_id WHERE text=?", "Buy milk"))
    }

    /** The chat's header shows the other party's local time, in his time zone. */
    @Test
    fun theChatShowsTheOtherPartysLocalTime() {
        val (personal, _) = listedChat("What time is it?", "Asia/Tokyo")
        var cell = until { row(personal.binding.chatsList, "What time is it?") } as View
        while (cell.parent !== personal.binding.chatsList) cell = cell.parent as View
        cell.performClick()
        val screen = shown(activity(personal), ChatDetailsFragment::class.java)

        // The header is set when the chat opens (and on each profile or connection change), so it
        // shows Tokyo's time of a minute from the opening on.
        val tokyo = SimpleDateFormat("HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("Asia/Tokyo") }
        val opened = System.currentTimeMillis() - 60_000
        val header = screen.binding.chatPersonLocalZone
        until {
            header.takeIf { shown -> (opened..System.currentTimeMillis() step 30_000).any {
                shown.text.toString() == app.getString(R.string.time_format_label, tokyo.format(Date(it))) } }
        }
    }

    /** The notification-mute banner on a chats page opens the account's mute settings. */
    @Test
    fun theMuteBannerOpensTheMuteSettings() {
        val activity = HostRun.launch()
        val personal = until { page(activity, AccountType.PERSONAL) }
        until { HostRun.textView(personal.binding.dorlaRixView, app.getString(R.string.off)) }

        personal.binding.dorlaRixView.performClick()
        shown(activity, DorlaRixFragment::class.java)
    }

    /** Forward from a bubble's menu: the chat picked for it opens and the text goes out there as forwarded. */
    @Test
    fun forwardingAMessageSendsItToThePickedChat() {
        val bo = peer("+14155550402", "Bo", "personal")
        val cy = peer("+14155550403", "Cy", "personal")
        accept(write(bo, annId, "Earlier"), "personal")
        accept(write(cy, annId, "Earlier"), "personal")
        val activity = HostRun.launch()
        val personal = until { page(activity, AccountType.PERSONAL) }
        until { query("SELECT COUNT(*) FROM chats").takeIf { it == "2" } }
        write(cy, annId, "Hi from Cy")
        write(bo, annId, "Forward me")
        until { row(personal.binding.chatsList, "Hi from Cy") }
        var cell = until { row(personal.binding.chatsList, "Forward me") } as View
        while (cell.parent !== personal.binding.chatsList) cell = cell.parent as View
        cell.performClick()
        val chat = shown(activity, ChatDetailsFragment::class.java)

        var bubble = until { row(chat.binding.chatDetailsRv, "Forward me") } as View
        while (bubble.parent !is RecyclerView) bubble = bubble.parent as View
        val cellView = bubble.findViewById<View>(R.id.messageCellCv)!!
        cellView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        cellView.performLongClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.messageForwardTv)!!.performClick()
        val target = until {
            all(activity.supportFragmentManager).filterIsInstance<SharingListFragment>().filter { it.view != null }
                .firstNotNullOfOrNull { named(it.requireView().findViewById<RecyclerView>(R.id.sharingChatsRv)!!, "Cy") }
        } as View
        var pick = target
        while (pick.parent !is RecyclerView) pick = pick.parent as View
        pick.performClick()

        until { query("SELECT sendStatus FROM messages JOIN text_content ON message_id=client_id WHERE text=? AND isMine=1 AND forwarded=1", "Forward me").takeIf { it == "2" } }
        assertEquals(cy.id.toString(), query("SELECT profile_id FROM chats JOIN messages ON chat_id=_id WHERE isMine=1"))
    }

    /**
     * Sunniva, new to Ann, sends her a text while her app is closed after its first start: once it opens, the Chats tab holds
     * no row of Sunniva's, no badge on it or on the account tabs, and no unread message is stored (target/closed-request-chats.png);
     * the Notifications tab lists the request once, and it opens with her text.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aChatRequestSentWhileTheAppWasClosedIsListedOnceWithNoBadge() {
        HostRun.startedAgain() // the first start: no chats stored, the app asks for the chat list
        val sunniva = peer("+14155550404", "Sunniva", "personal")
        write(sunniva, annId, "Hi Ann, I'm Sunniva")
        val activity = HostRun.launch()
        until { query("SELECT 1 FROM notifications")?.takeIf { activity.hostViewModel.socketClient.connectionState.value == ConnectionState.CONNECTED } }
        val settled = System.currentTimeMillis() + 2000 // what the socket brings on its open
        until { Unit.takeIf { System.currentTimeMillis() > settled } }

        val home = shown(activity, HomeTabFragment::class.java).binding
        val personal = until { page(activity, AccountType.PERSONAL) }
        Layouts.draw(activity, "target/closed-request-chats.png")
        assertNull(rowOf(personal, sunniva))
        assertEquals(false, home.mainBottomNavigation.getBadge(R.id.mainBottomNavChats)?.isVisible ?: false)
        assertEquals(listOf(false, false), (0..1).map { home.mainTabs.getTabAt(it)!!.badge?.isVisible ?: false })
        assertEquals("0", query("SELECT COUNT(*) FROM messages WHERE isMine=0 AND isRead=0"))

        home.mainBottomNavigation.selectedItemId = R.id.mainBottomNavNotifications
        val list = shown(activity, NotificationsFragment::class.java).getBinding().list
        until { row(list, "Sunniva sent you a chat request") }
        assertEquals(1, HostRun.rows(list, "Sunniva sent you a chat request"))
        list.findViewById<View>(R.id.notificationNewChatViewDetails).performClick()
        val request = shown(activity, ChatRequestFragment::class.java)
        until { request.binding.textMessageLayout.textView.takeIf { it.text.toString() == "Hi Ann, I'm Sunniva" } }
    }

    /** The laid-out row of the list that shows the name (a full name without its last part ends in a space). */
    private fun named(list: RecyclerView, name: String): View? =
        row(list, name) ?: row(list, "$name ")

    /** HostActivity with Bo's chat listed on the personal page, showing his text. */
    private fun listedChat(text: String, timezone: String? = null): Pair<ChatsFragment, Peer> {
        val bo = peer("+14155550402", "Bo", "personal")
        if (timezone != null) {
            val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("timezone", timezone).build()
            call(Request.Builder().url(server.baseUrl() + "accounts/me").header("Authorization", "Bearer ${bo.token}")
                .header("X-Account-Type", "personal").put(form).build())
        }
        val activity = started(bo)
        val personal = until { page(activity, AccountType.PERSONAL) }
        write(bo, annId, text)
        until { row(personal.binding.chatsList, text) }
        return personal to bo
    }

    private fun activity(page: ChatsFragment) = page.requireActivity() as HostActivity

    /** The chat row of the peer on the page, as the list shows it now. */
    private fun rowOf(page: ChatsFragment, peer: Peer): ChatPreviewUiEntity? =
        (page.binding.chatsList.adapter as ChatListAdapter).items.orEmpty().filterIsInstance<ChatPreviewUiEntity>()
            .firstOrNull { it.profileId == peer.id }

    /** An item of the menu that a long press on the row showing the text opens. */
    private fun menu(page: ChatsFragment, text: String, item: Int): TextView {
        var cell = until { row(page.binding.chatsList, text) } as View
        while (cell.parent !== page.binding.chatsList) cell = cell.parent as View
        cell.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        cell.performLongClick()
        return shadowOf(app).latestPopupWindow.contentView.findViewById(item)!!
    }

    /** The chat list page of the account type, once its view is there. */
    private fun page(activity: HostActivity, type: AccountType): ChatsFragment? =
        all(activity.supportFragmentManager).filterIsInstance<ChatsFragment>()
            .firstOrNull { it.view != null && it.requireArguments().getSerializable(ACCOUNT_TYPE) == type }

    private fun all(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * HostActivity, once its socket is up: the peer began a chat with Ann's personal account, which
     * she accepted, and the app's request for the chat list has brought it in. The list comes with a
     * catch-up of the chat and its unread text, which the app writes 300 ms later: the next tap comes
     * once that is written (the text stored, each catch-up answered), or it would be written over.
     */
    private fun started(peer: Peer): HostActivity {
        accept(write(peer, annId, "Earlier"), "personal")
        val activity = HostRun.launch()
        until { query("SELECT client_id FROM messages JOIN text_content ON message_id=client_id WHERE text=?", "Earlier")?.takeIf { server.catchUpsAnswered() } }
        return activity
    }

    /** Ann's account id of the type, as the stub holds it. */
    private fun accountId(type: String): Long =
        Regex("\"$type\":\\{\"id\":(\\d+)").find(HostRun.holder(server, PHONE))!!.groupValues[1].toLong()

    /** A user with a key pair of his own on the stub, for the account type (the stub makes both). */
    private fun peer(phone: String, name: String, type: String): Peer {
        val (token, personalId) = HostRun.signIn(server, phone, name)
        val id = if (type == "personal") personalId
            else Regex("\"business\":\\{\"id\":(\\d+)").find(HostRun.holder(server, phone))!!.groupValues[1].toLong()
        val key = Base64.getEncoder().encodeToString(Curve25519.getInstance(Curve25519.BEST).generateKeyPair().publicKey)
        val answer = call(Request.Builder().url(server.baseUrl() + "keys").header("Authorization", "Bearer $token")
            .header("X-Account-Type", type).post("""{"publicKey":"$key"}""".toRequestBody(JSON)).build())
        return Peer(token, id, Regex("\"device_id\":(\\d+)").find(answer)!!.groupValues[1].toLong(), key, type)
    }

    /**
     * The peer's text to Ann's account, sealed as his app seals it. The key agreement is the same
     * from either side, so this device's own key and the peer's public key seal what Ann opens with
     * them.
     */
    private fun write(peer: Peer, to: Long, text: String): String {
        val content = MessageCipher(KeyStoreCipher(app, PreferenceStore(app), Json))
            .encryptMessage(peer.key, MessageContent(text, null, null, null, ChatType.PRIVATE, "Peer", false))
        val body = """{"message":{"destination":$to,"client_id":"${UUID.randomUUID()}","content":"$content","timestamp":${System.currentTimeMillis() / 1000.0},"edited":false}}"""
        return call(Request.Builder().url(server.baseUrl() + "messages").header("Authorization", "Bearer ${peer.token}")
            .header("X-Account-Type", peer.type).post(body.toRequestBody(JSON)).build())
    }

    private fun clientId(answer: String) = Regex("\"client_id\":\"([^\"]+)\"").find(answer)!!.groupValues[1]

    /** Ann accepts the chat request that the peer's first message (the stub's answer) made. */
    private fun accept(answer: String, type: String) {
        val chat = Regex("\"chat_id\":(\\d+)").find(answer)!!.groupValues[1]
        call(Request.Builder().url(server.baseUrl() + "chats/$chat?action=accept").header("Authorization", "Bearer $ann")
            .header("X-Account-Type", type).put("".toRequestBody(JSON)).build())
    }

    /** Ann's chats on the stub, each with the messages she has not read. */
    private fun unread(): String = server.chats(ann)

    private companion object {
        const val PHONE = "+14155550401"
        const val ACCOUNT_TYPE = "o.chappme.chapp.android.ui.ACCOUNT_TYPE"
        val JSON = "application/json".toMediaType()
    }
}
