package app.notifications

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.request.ChatRequestFragment
import app.home.HomeTabFragment
import o.chappme.chapp.android.Chapp
import o.chappme.chapp.android.R
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.HostRun.row
import o.chappme.chapp.android.ui.host.HostRun.shown
import o.chappme.chapp.android.ui.host.HostRun.until
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/**
 * The notifications tab from the home screen, against the stub server: a chat request another
 * account sent shows as its row, and the row opens the request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Chapp::class)
class NotificationsTabTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = HostRun.startServer()
    }

    @After
    fun stop() = HostRun.stop(server)

    @Test
    fun aChatRequestShowsOnTheTabAndOpensTheRequest() {
        val (_, annId) = HostRun.signInHere(server, "+14155550101", "Ann")
        val (boToken, _) = HostRun.signIn(server, "+14155550102", "Bo")
        // Bo writes to Ann first: the server opens the chat as a request and tells Ann of it.
        val body = """{"message":{"destination":$annId,"client_id":"m-1","content":"c2VhbGVk"}}"""
        HostRun.call(Request.Builder().url(server.baseUrl() + "messages").header("Authorization", "Bearer $boToken")
            .header("X-Account-Type", "personal").post(body.toRequestBody("application/json".toMediaType())).build())

        val activity = HostRun.launch()
        val home = shown(activity, HomeTabFragment::class.java)
        home.requireView().findViewById<View>(R.id.mainBottomNavNotifications)!!.performClick()

        val text = until {
            all(activity.supportFragmentManager, NotificationsFragment::class.java).firstNotNullOfOrNull { page ->
                page.view?.let { row(it.findViewById<RecyclerView>(R.id.notificationsList)!!, "Bo sent you a chat request") }
            }
        }
        (text.parent as View).findViewById<View>(R.id.notificationNewChatViewDetails)!!.performClick()
        shown(activity, ChatRequestFragment::class.java)
    }

    private fun <T : Fragment> all(manager: FragmentManager, type: Class<T>): List<T> =
        manager.fragments.flatMap { (if (type.isInstance(it)) listOf(type.cast(it)) else emptyList()) + all(it.childFragmentManager, type) }
}
