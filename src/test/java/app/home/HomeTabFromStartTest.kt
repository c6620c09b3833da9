package app.home

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import app.chat.conversation.ChatDetailsFragment
import app.chat.list.ChatsFragment
import app.chat.search.SearchChatPagerFragment
import app.contact.PublicProfile
import app.conversation.pager.ConversationPagerFragment
import app.notifications.NotificationsFragment
import java.io.File
import o.chappme.chapp.android.Chapp
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.ui.host.HostActivity
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.HostRun.all
import o.chappme.chapp.android.ui.host.HostRun.row
import o.chappme.chapp.android.ui.host.HostRun.shown
import o.chappme.chapp.android.ui.host.HostRun.until
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/**
 * The home tab as a user sees it at 360x640dp, from the start with both of Ann's accounts on the
 * stub server: its bars, the account tabs, the toolbar's search, a notification's tap and Back
 * from a chat that an intent opened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Chapp::class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTabFromStartTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = HostRun.startServer()
        HostRun.signInHere(server, PHONE, "Ann")
    }

    @After
    fun stop() = HostRun.stop(server)

    /** The toolbar and the account tabs on top, their words light on the bar, the bottom navigation at the bottom with each item's word (target/home.png). */
    @Test
    fun theBarsAreOnTopAndTheNavigationAtTheBottom() {
        val activity = HostRun.launch()
        val home = shown(activity, HomeTabFragment::class.java).binding
        val window = window(activity)
        draw(activity, "target/home.png")
        val toolbar = inWindow(home.mainToolbar)
        val tabs = inWindow(home.mainTabs)
        val navigation = inWindow(home.mainBottomNavigation)
        val pager = inWindow(home.mainPager)
        assertEquals(window.top, toolbar.top)
        assertEquals(toolbar.bottom, tabs.top)
        assertEquals(tabs.bottom, pager.top)
        assertEquals(pager.bottom, navigation.top)
        assertEquals(window.bottom, navigation.bottom)
        // The toolbar's title and the tabs' words read on the bar as drawn: a contrast of at least 4.5:1.
        val drawn = BitmapFactory.decodeFile("target/home.png")
        for ((bar, words) in listOf(toolbar to texts(home.mainToolbar), tabs to texts(home.mainTabs))) {
            val colour = drawn.getPixel(bar.left + 1, bar.top + 1)
            for (word in words.filter { it.isShown && it.text.isNotEmpty() }) {
                val colours = "${word.text} ${Integer.toHexString(word.currentTextColor)} on ${Integer.toHexString(colour)}"
                assertTrue(colours, ColorUtils.calculateContrast(word.currentTextColor, colour) >= 4.5)
            }
        }
        assertTrue(texts(home.mainToolbar).any { it.isShown && it.text.toString() == home.mainToolbar.title.toString() })
        // Each of the four items shows its word, the selected one and the others.
        val menu = home.mainBottomNavigation.menu
        assertEquals(4, menu.size())
        for (item in (0 until menu.size()).map { menu.getItem(it) }) {
            val words = texts(home.mainBottomNavigation.findViewById(item.itemId)).filter { it.text.toString() == item.title.toString() }
            assertTrue(item.title.toString(), words.any { it.isShown && it.alpha > 0f && it.width > 0 })
        }
    }

    /** The Work tab shows the work account's chats page. */
    @Test
    fun theWorkTabShowsTheWorkAccountsPage() {
        val activity = HostRun.launch()
        val home = shown(activity, HomeTabFragment::class.java).binding
        home.mainTabs.getTabAt(AccountType.BUSINESS.ordinal)!!.view.also { inWindow(it) }.performClick()
        val page = until { settled(activity); shownPage(activity, ChatsFragment::class.java) }
        assertEquals(AccountType.BUSINESS, page.requireArguments().getSerializable(ACCOUNT_TYPE))
    }

    /** The toolbar's search opens the chat search. */
    @Test
    fun theToolbarsSearchOpensChatSearch() {
        val activity = HostRun.launch()
        val home = shown(activity, HomeTabFragment::class.java).binding
        until { home.mainToolbar.findViewById<View>(R.id.search_action) }.also { inWindow(it) }.performClick()
        shown(activity, SearchChatPagerFragment::class.java)
    }

    /** A notification's tap for the work account, on the open app: that account's notifications page with its rows. */
    @Test
    fun aNotificationTapOnTheOpenAppShowsTheWorkAccountsNotifications() {
        val controller = HostRun.started(null)
        shown(controller.get(), HomeTabFragment::class.java)
        requestToWork()
        controller.newIntent(openNotifications())
        assertWorkNotifications(controller.get())
    }

    /** The same tap starting the app. */
    @Test
    fun aNotificationTapOnAColdStartShowsTheWorkAccountsNotifications() {
        requestToWork()
        assertWorkNotifications(HostRun.started(openNotifications()).get())
    }

    /** Back from a chat that ACTION_OPEN_CHAT opened shows the home tab again. */
    @Test
    fun backFromAChatOpenedByAnIntentShowsTheHomeTab() {
        val (_, boId) = HostRun.member(server, "+14155550702", "Bo")
        val controller = HostRun.started(null)
        shown(controller.get(), HomeTabFragment::class.java)
        val bo = PublicProfile(boId, "$boId", "Bo", "", null, null, null, null, 0L, null, null, AccountType.PERSONAL, false, false)
        controller.newIntent(Intent("o.chappme.chapp.android.ACTION_OPEN_CHAT").putExtra("o.chappme.chapp.android.PUBLIC_PROFILE", bo))
        val chat = shown(controller.get(), ChatDetailsFragment::class.java)
        controller.get().onBackPressed()
        shown(controller.get(), HomeTabFragment::class.java)
        HostRun.untilTrue { chat.view == null }
    }

    private fun openNotifications() = Intent("o.chappme.chapp.android.ACTION_OPEN_NOTIFICATIONS")
        .putExtra("o.chappme.chapp.android.ACCOUNT_TYPE_EXTRA", AccountType.BUSINESS)

    /** Cy writes to Ann's work account first: the server makes it a chat request, a notification of that account. */
    private fun requestToWork() {
        val (cy, _) = HostRun.signIn(server, "+14155550703", "Cy")
        val work = Regex("\"business\":\\{\"id\":(\\d+)").find(HostRun.holder(server, PHONE))!!.groupValues[1]
        val body = """{"message":{"destination":$work,"client_id":"m-1","content":"c2VhbGVk"}}"""
        HostRun.call(Request.Builder().url(server.baseUrl() + "messages").header("Authorization", "Bearer $cy")
            .header("X-Account-Type", "business").post(body.toRequestBody("application/json".toMediaType())).build())
    }

    private fun assertWorkNotifications(activity: HostActivity) {
        val page = until { settled(activity); shownPage(activity, NotificationsFragment::class.java) }
        assertEquals(AccountType.BUSINESS, page.requireArguments().getSerializable(ACCOUNT_TYPE))
        val list = page.requireView().findViewById<RecyclerView>(R.id.notificationsList)
        val text = until { row(list, "Cy sent you a chat request") }
        // The row's search laid the list out on its own: the window lays it out again.
        list.requestLayout()
        settled(activity)
        inWindow(text)
    }

    /** The account page of the type that the open home tab's current tab shows, once it is in the window. */
    private fun <T : androidx.fragment.app.Fragment> shownPage(activity: HostActivity, type: Class<T>): T? {
        val home = all(activity.supportFragmentManager, HomeTabFragment::class.java).lastOrNull { it.view != null } ?: return null
        val tab = all(home.childFragmentManager, ConversationPagerFragment::class.java)
            .firstOrNull { it.view != null && it.requireArguments().getString(HomeTabFragment.SCREEN_KEY) == HomeTabFragment.SCREEN_KEYS[home.binding.mainPager.currentItem] }
            ?: return null
        val page = all(tab.childFragmentManager, type).firstOrNull {
            it.view != null && (it.requireArguments().getSerializable(ACCOUNT_TYPE) as AccountType).ordinal == tab.pager.currentItem
        } ?: return null
        return page.takeIf { runCatching { inWindow(it.requireView()) }.isSuccess }
    }

    /** The window's content area, once laid out. */
    private fun window(activity: HostActivity): Rect = content(activity.window.decorView)

    private fun content(view: View): Rect {
        HostRun.untilTrue { view.rootView.width > 0 }
        return Rect().also { view.rootView.findViewById<View>(android.R.id.content).getGlobalVisibleRect(it) }
    }

    /** The view's place in the window, once it is shown, laid out and wholly inside the window's content. */
    private fun inWindow(view: View): Rect {
        val window = content(view)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val rect = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        assertTrue("$rect in $window", view.isShown && !rect.isEmpty && window.contains(rect))
        return rect
    }

    /** Lets the main thread's clock run on and draws a frame, as the device would: a pager's scroll goes on while it is drawn. */
    private fun settled(activity: HostActivity) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        val root = activity.window.decorView
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
    }

    private fun texts(view: View): List<android.widget.TextView> = when (view) {
        is android.widget.TextView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun draw(activity: HostActivity, path: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private companion object {
        const val PHONE = "+14155550701"
        const val ACCOUNT_TYPE = "o.chappme.chapp.android.ui.ACCOUNT_TYPE"
    }
}
