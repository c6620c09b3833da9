package app.notifications

import android.graphics.PixelFormat
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.conversation.ChatDetailsFragment
import app.chat.list.ChatsFragment
import app.chat.request.ChatRequestFragment
import app.conversation.group.GroupDetailsFragment
import app.group.request.GroupRequestFragment
import app.home.HomeTabFragment
import app.notification.HostUiController
import app.message2.ChatType
import app.message2.MessageContent
import app.socket2.ConnectionState
import chat.message.ui.ReceivedTextMessageUiEntity
import java.time.Duration
import java.util.Date
import java.util.Locale
import o.chappme.chapp.android.Chapp
import o.chappme.chapp.android.R
import o.chappme.chapp.android.ui.host.HostActivity
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.Layouts
import o.chappme.chapp.android.ui.host.HostRun.row
import o.chappme.chapp.android.ui.host.HostRun.shown
import o.chappme.chapp.android.ui.host.HostRun.until
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.ocpsoft.prettytime.PrettyTime
import stubs.server.StubServer

/**
 * The notifications tab from the home screen at 360x640dp, against the stub server: a chat request
 * another account sent shows as its row, and the row opens the request, which shows the sender's own
 * text; a group invite opens its request; a rejected invite leaves the tab; a deleted group's row names it, live and from the server's list. Each screen is drawn to a PNG under target.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Chapp::class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationsTabTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = HostRun.startServer()
    }

    @After
    fun stop() = HostRun.stop(server)

    /**
     * Bo's request and Cy's invite lie as rows whose text, time and View details don't overlap
     * (target/notifications.png); the request shows the avatar and name, the text, the question, then
     * the buttons with their captions, Accept with the work profile among them (target/chat-request.png).
     */
    @Test
    fun aChatRequestShowsOnTheTabAndOpensTheRequest() {
        val (_, annId) = HostRun.signInHere(server, "+14155550101", "Ann")
        invitedByCy(annId)
        val (boToken, _) = HostRun.signIn(server, "+14155550102", "Bo")
        // Bo, a stranger to Ann, writes to her first: the server opens the chat as a request and
        // tells Ann of it. His text is sealed as his app seals it.
        HostRun.firstMessage(server, boToken, annId, "m-1", MessageContent("Hi Ann, it's Bo", null, null, null, ChatType.PRIVATE, "Bo", false))

        val activity = HostRun.launch()
        val text = notificationRow(activity, "Bo sent you a chat request")
        val invite = notificationRow(activity, "Cy invited you to the group Picnic")
        Layouts.draw(activity, "target/notifications.png")
        rowParts(text, R.id.notificationNewChatTime, R.id.notificationNewChatViewDetails)
        rowParts(invite, R.id.notificationInviteGroupTime, R.id.notificationInviteGroupViewDetails)
        (text.parent as View).findViewById<View>(R.id.notificationNewChatViewDetails)!!.performClick()
        val request = shown(activity, ChatRequestFragment::class.java)
        until { request.binding.textMessageLayout.textView.takeIf { it.text.toString() == "Hi Ann, it's Bo" } }
        val caption = until { request.binding.acceptSecondaryAccTypeTitle.takeIf { it.isShown } }
        assertEquals(HostRun.app.getString(R.string.switch_request_btn_title, HostRun.app.getString(R.string.work)), caption.text.toString())
        Layouts.draw(activity, "target/chat-request.png")
        request.binding.run {
            Layouts.oneUnderAnother(toolbar, accountTypeText, avatarImage, interlocutorNameText, textMessageLayout.textView, titleText,
                acceptPrimaryAccTypeButton, acceptPrimaryAccTypeTitle, acceptSecondaryAccTypeButton, caption, rejectButton)
        }
    }

    /**
     * Ines's app open on the Chats tab, Sunniva, new to her, writes: the request's banner shows (target/request-banner.png),
     * the Chats tab gets no row and no badge, the Notifications tab lists the request once; accepted, the chat holds her
     * text once (target/request-accepted.png); after a restart the request is not listed again.
     */
    @Test
    fun aChatRequestThatComesWhileTheAppIsOpenShowsItsBannerAndIsListedOnce() {
        val (_, inesId) = HostRun.signInHere(server, "+14155550101", "Ines")
        val host = HostRun.started(null)
        val activity = host.get()
        until { activity.hostViewModel.socketClient.connectionState.value.takeIf { it == ConnectionState.CONNECTED } }
        until { row(shown(activity, ChatsFragment::class.java).binding.chatsList, activity.getString(R.string.my_notes)) }
        val (sunniva, _) = HostRun.signIn(server, "+14155550102", "Sunniva")
        val text = "Hi Ines, it's Sunniva"
        HostRun.firstMessage(server, sunniva, inesId, "s-1", MessageContent(text, null, null, null, ChatType.PRIVATE, "Sunniva", false))

        // The banner lies in the host's container over the screens.
        val banners = activity.uiHelper.container!!
        val banner = until { (0 until banners.childCount).map { banners.getChildAt(it) }
            .singleOrNull { it.findViewById<TextView>(R.id.globalNotificationName)?.text?.toString() == "Sunniva" } }
        assertEquals(activity.getString(R.string.banner_new_chat_request), banner.findViewById<TextView>(R.id.globalNotificationMessage).text.toString())
        Layouts.draw(activity, "target/request-banner.png")
        Layouts.inWindow(banner)
        val settled = System.currentTimeMillis() + 1000
        HostRun.untilTrue { System.currentTimeMillis() > settled }
        for (page in HostRun.all(activity.supportFragmentManager, ChatsFragment::class.java)) {
            assertEquals(null, row(page.binding.chatsList, "Sunniva") ?: row(page.binding.chatsList, text))
        }
        val home = shown(activity, HomeTabFragment::class.java).binding
        assertEquals(listOf(false, false, false), listOf(home.mainBottomNavigation.getBadge(R.id.mainBottomNavChats)?.isVisible == true,
            home.mainTabs.getTabAt(0)!!.badge!!.isVisible, home.mainTabs.getTabAt(1)!!.badge!!.isVisible))

        val request = notificationRow(activity, "Sunniva sent you a chat request")
        var list: View = request
        while (list !is RecyclerView) list = list.parent as View
        assertEquals(1, HostRun.rows(list, "Sunniva sent you a chat request"))
        (request.parent as View).findViewById<View>(R.id.notificationNewChatViewDetails)!!.performClick()
        val screen = shown(activity, ChatRequestFragment::class.java)
        until { screen.binding.textMessageLayout.textView.takeIf { it.text.toString() == text } }
        Layouts.oneUnderAnother(screen.binding.textMessageLayout.textView, screen.binding.acceptPrimaryAccTypeButton, screen.binding.rejectButton)
        HostRun.click(screen, R.id.chatRequestAcceptPrimaryAccTypeBtn)
        val chat = shown(activity, ChatDetailsFragment::class.java)
        until { row(chat.binding.chatDetailsRv, text) }
        // A second later (time for a second copy to come) and the banner gone after its time, the chat is drawn uncovered.
        val accepted = System.currentTimeMillis() + 1000
        HostRun.untilTrue { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HostUiController.SHOW_MILLIS)); System.currentTimeMillis() > accepted && banners.findViewById<View>(R.id.globalNotificationName) == null }
        Layouts.draw(activity, "target/request-accepted.png")
        assertEquals("Sunniva", chat.binding.chatPersonName.text.toString().trim())
        Layouts.oneUnderAnother(chat.binding.chatDetailsToolbarCl, chat.binding.chatDetailsRv)
        val messages = (chat.binding.chatDetailsRv.adapter as PagingDataAdapter<*, *>).snapshot().items
        assertEquals(listOf(text), messages.filterIsInstance<ReceivedTextMessageUiEntity>().map { it.text })
        assertEquals("1", HostRun.query("SELECT COUNT(*) FROM messages WHERE client_id = ?", "s-1"))

        HostRun.closed(host)
        val again = HostRun.launch()
        shown(again, HomeTabFragment::class.java).requireView().findViewById<View>(R.id.mainBottomNavNotifications)!!.performClick()
        // With none stored, the tab asks the server for its list: given 2 s, it lists no request again.
        val restarted = System.currentTimeMillis() + 2000
        HostRun.untilTrue { System.currentTimeMillis() > restarted }
        val pages = until { all(again.supportFragmentManager, NotificationsFragment::class.java).mapNotNull { it.view?.findViewById<RecyclerView>(R.id.notificationsList) }.ifEmpty { null } }
        assertEquals(listOf(null), pages.map { row(it, "Sunniva sent you a chat request") }.distinct())
        assertEquals("0", HostRun.query("SELECT COUNT(*) FROM notifications"))
    }

    /** Bo's request rejected: the page shows its placeholder alone, over the answered row (target/notifications-empty.png), under its own title. */
    @Test
    fun anAnsweredRequestLeavesThePlaceholderAlone() {
        val (_, annId) = HostRun.signInHere(server, "+14155550101", "Ann")
        val (bo, _) = HostRun.signIn(server, "+14155550102", "Bo")
        val body = """{"message":{"destination":$annId,"client_id":"m-1","content":"c2VhbGVk"}}"""
        HostRun.call(Request.Builder().url(server.baseUrl() + "messages").header("Authorization", "Bearer $bo")
            .header("X-Account-Type", "personal").post(body.toRequestBody("application/json".toMediaType())).build())
        val activity = HostRun.launch()
        val text = notificationRow(activity, "Bo sent you a chat request")
        (text.parent as View).findViewById<View>(R.id.notificationNewChatViewDetails)!!.performClick()
        HostRun.click(shown(activity, ChatRequestFragment::class.java), R.id.chatRequestRejectBtn)
        val placeholder = until {
            all(activity.supportFragmentManager, NotificationsFragment::class.java).firstNotNullOfOrNull { page ->
                page.view?.findViewById<View>(R.id.notificationsPlaceHolder)?.takeIf { it.isShown }
            }
        }
        Layouts.draw(activity, "target/notifications-empty.png")
        assertEquals(HostRun.app.getString(R.string.notifications), shown(activity, HomeTabFragment::class.java).binding.mainToolbar.title.toString())
        Layouts.within(placeholder.findViewById(R.id.placeholderTitle), placeholder)
        assertEquals(PixelFormat.OPAQUE, placeholder.background.opacity)
    }

    /** Cy's invite opens its request: the group's avatar and name, who invites, then Accept and Reject at the bottom (target/group-request.png). */
    @Test
    fun aGroupInviteOpensItsRequest() {
        val (_, annId) = HostRun.signInHere(server, "+14155550101", "Ann")
        invitedByCy(annId)
        val activity = HostRun.launch()
        val invite = notificationRow(activity, "Cy invited you to the group Picnic")
        (invite.parent as View).findViewById<View>(R.id.notificationInviteGroupViewDetails)!!.performClick()
        val request = shown(activity, GroupRequestFragment::class.java)
        until { request.getBinding().titleText.takeIf { it.text.toString() == "Cy invites you to a group" } }
        Layouts.draw(activity, "target/group-request.png")
        request.getBinding().run {
            Layouts.oneUnderAnother(groupRequestToolbar, groupRequestGroupAvatarIv, groupNameText, groupRequestProfileAvatar,
                accountTypeText, groupRequestAcceptBtn, groupRequestRejectBtn)
            Layouts.sideBySide(groupRequestProfileAvatar, titleText)
        }
    }

    /**
     * Of three invites, Picnic accepted (its chat opens, Back shows the tab again), then Book club's own
     * View details and Reject: back on the tab, Book club's row is gone and Choir's stays. Choir rejected too,
     * the app's next start lists a new invite and none of the answered ones.
     */
    @Test
    fun aRejectedInviteLeavesTheTab() {
        val (_, annId) = HostRun.signInHere(server, "+14155550101", "Ann")
        invitedByCy(annId)
        invitedByCy(annId, "Book club", "+14155550104", "Jonas")
        invitedByCy(annId, "Choir", "+14155550105", "Dee")
        val host = HostRun.started(null)
        val activity = host.get()
        answer(activity, "Cy invited you to the group Picnic", R.id.groupRequestAcceptBtn)
        until { HostRun.find(activity.supportFragmentManager, GroupDetailsFragment::class.java) }
        activity.onBackPressed()
        answer(activity, "Jonas invited you to the group Book club", R.id.groupRequestRejectBtn)
        var list: View = notificationRow(activity, "Dee invited you to the group Choir")
        while (list !is RecyclerView) list = list.parent as View
        HostRun.untilTrue { HostRun.row(list, "Jonas invited you to the group Book club") == null }
        // Choir rejected too, none is stored: the app closed, on its next start the tab loads the server's
        // list, where Eve's new invite stands and the answered ones don't.
        answer(activity, "Dee invited you to the group Choir", R.id.groupRequestRejectBtn)
        HostRun.untilTrue { HostRun.query("SELECT 1 FROM notifications") == null }
        HostRun.closed(host)
        invitedByCy(annId, "Quiz", "+14155550106", "Eve")
        var again: View = notificationRow(HostRun.launch(), "Eve invited you to the group Quiz")
        while (again !is RecyclerView) again = again.parent as View
        assertEquals(null, HostRun.row(again, "Jonas invited you to the group Book club"))
    }

    /**
     * Ines accepts Hugo's invite to Tram spotters in her app; on its Chats tab the group is listed, and Hugo, its admin, deletes it:
     * the notifications tab's row reads that Hugo deleted the group Tram spotters, with the group's letter and its time
     * (target/group-deleted.png); so again after a restart (target/group-deleted-restarted.png).
     */
    @Test
    fun aDeletedGroupsRowNamesItWithItsLetterAndTimeAlsoAfterARestart() {
        val (_, inesId) = HostRun.signInHere(server, "+14155550101", "Ines")
        val (hugo, _) = HostRun.signIn(server, "+14155550102", "Hugo")
        val groupId = Regex("\"id\":(\\d+)").find(invitedByCy(inesId, "Tram spotters", cy = hugo))!!.groupValues[1]
        val host = HostRun.started(null)
        val activity = host.get()
        answer(activity, "Hugo invited you to the group Tram spotters", R.id.groupRequestAcceptBtn)
        until { HostRun.find(activity.supportFragmentManager, GroupDetailsFragment::class.java) }
        activity.onBackPressed()
        shown(activity, HomeTabFragment::class.java).binding.mainBottomNavigation.selectedItemId = R.id.mainBottomNavChats
        until { row(shown(activity, ChatsFragment::class.java).binding.chatsList, "Tram spotters") }
        val deletedAt = Date()
        HostRun.call(Request.Builder().url(server.baseUrl() + "groups/$groupId").header("Authorization", "Bearer $hugo").delete().build())

        val text = "Hugo deleted the group Tram spotters"
        assertEquals(activity.getString(R.string.user_deleted_group, "Hugo", "Tram spotters"), text)
        for ((open, png) in listOf(activity to "target/group-deleted.png", null to "target/group-deleted-restarted.png")) {
            val shown = open ?: HostRun.closed(host).let { HostRun.launch() }
            val row = notificationRow(shown, text).parent as View
            assertEquals("T", row.findViewById<PersonAvatarImageView>(R.id.notificationDeleteGroupImg).letterView.text.toString())
            val time = PrettyTime(Locale(shown.getString(R.string.locale_key))).format(deletedAt)
            assertEquals(time, row.findViewById<TextView>(R.id.notificationRejectedChatTime).text.toString())
            Layouts.draw(shown, png)
        }
    }

    /**
     * Ines, who joined Hugo's Tram spotters on another device, starts the app once he has deleted it: the server's list gives
     * the row that Hugo deleted the group Tram spotters, with the group's letter, and her Chats tab does not list the group.
     */
    @Test
    fun aGroupDeletedBeforeTheFirstStartIsNamedInItsRow() {
        val (ines, inesId) = HostRun.signInHere(server, "+14155550101", "Ines")
        val (hugo, _) = HostRun.signIn(server, "+14155550102", "Hugo")
        val groupId = Regex("\"id\":(\\d+)").find(invitedByCy(inesId, "Tram spotters", cy = hugo))!!.groupValues[1]
        HostRun.call(Request.Builder().url(server.baseUrl() + "groups/$groupId/join").header("Authorization", "Bearer $ines")
            .post("".toRequestBody()).build())
        HostRun.call(Request.Builder().url(server.baseUrl() + "groups/$groupId").header("Authorization", "Bearer $hugo").delete().build())

        val activity = HostRun.launch()
        val row = notificationRow(activity, "Hugo deleted the group Tram spotters").parent as View
        assertEquals("T", row.findViewById<PersonAvatarImageView>(R.id.notificationDeleteGroupImg).letterView.text.toString())
        shown(activity, HomeTabFragment::class.java).binding.mainBottomNavigation.selectedItemId = R.id.mainBottomNavChats
        val chats = shown(activity, ChatsFragment::class.java).binding.chatsList
        until { row(chats, activity.getString(R.string.my_notes)) }
        val settled = System.currentTimeMillis() + 2000 // what the start's loads bring
        until { Unit.takeIf { System.currentTimeMillis() > settled } }
        assertEquals(null, (0 until chats.childCount).firstNotNullOfOrNull { HostRun.textView(chats.getChildAt(it), "Tram spotters") })
    }

    /** The invite's row on the tab, its own View details, then the button on its request screen. */
    private fun answer(activity: HostActivity, text: String, button: Int) {
        (notificationRow(activity, text).parent as View).findViewById<View>(R.id.notificationInviteGroupViewDetails)!!.performClick()
        HostRun.click(shown(activity, GroupRequestFragment::class.java), button)
    }

    /**
     * Cy (or another inviter, or one signed in by token), on another phone, makes the group Picnic (or another) with Ann among its
     * members: the server tells Ann of the invite. The server's answer.
     */
    private fun invitedByCy(annId: Long, group: String = "Picnic", phone: String = "+14155550103", name: String = "Cy",
                            cy: String = HostRun.signIn(server, phone, name).first): String {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("name", group).addFormDataPart("members[]", "$annId")
        return HostRun.call(Request.Builder().url(server.baseUrl() + "groups").header("Authorization", "Bearer $cy")
            .header("X-Account-Type", "personal").post(form.build()).build())
    }

    /** The notifications tab opened from the home tab's navigation: the text of the row that shows it, laid out in the window. */
    private fun notificationRow(activity: HostActivity, text: String): View {
        shown(activity, HomeTabFragment::class.java)
            .requireView().findViewById<View>(R.id.mainBottomNavNotifications)!!.performClick()
        return until {
            all(activity.supportFragmentManager, NotificationsFragment::class.java).firstNotNullOfOrNull { page ->
                page.view?.let { row(it.findViewById<RecyclerView>(R.id.notificationsList)!!, text) }
            }
        }
    }

    /** A row's text above its time, and the time beside View details, all in the window. */
    private fun rowParts(text: View, time: Int, details: Int) {
        val row = text.parent as View
        Layouts.oneUnderAnother(text, row.findViewById(time))
        Layouts.oneUnderAnother(text, row.findViewById(details))
        Layouts.sideBySide(row.findViewById(time), row.findViewById(details))
    }

    private fun <T : Fragment> all(manager: FragmentManager, type: Class<T>): List<T> =
        manager.fragments.flatMap { (if (type.isInstance(it)) listOf(type.cast(it)) else emptyList()) + all(it.childFragmentManager, type) }
}
