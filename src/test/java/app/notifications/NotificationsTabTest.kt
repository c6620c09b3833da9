package app.notifications

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.request.ChatRequestFragment
import app.home.HomeTabFragment
import app.message2.ChatType
import app.message2.MessageContent
import app.resources.PreferenceStore
import app.secure.crypto.KeyStoreCipher
import app.secure.crypto.MessageCipher
import java.util.Base64
import kotlinx.serialization.json.Json
import org.whispersystems.curve25519.Curve25519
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
 * account sent shows as its row, and the row opens the request, which shows the sender's own text.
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
        // Bo, a stranger to Ann, writes to her first: the server opens the chat as a request and
        // tells Ann of it. His text is sealed as his app seals it (the key agreement is the same from
        // either side, so this device's key and Bo's public key seal what Ann opens with them).
        val boKey = Base64.getEncoder().encodeToString(Curve25519.getInstance(Curve25519.BEST).generateKeyPair().publicKey)
        HostRun.uploadKey(server, boToken, boKey)
        val sealed = MessageCipher(KeyStoreCipher(HostRun.app, PreferenceStore(HostRun.app), Json))
            .encryptMessage(boKey, MessageContent("Hi Ann, it's Bo", null, null, null, ChatType.PRIVATE, "Bo", false))
        val body = """{"message":{"destination":$annId,"client_id":"m-1","content":"$sealed"}}"""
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
        val request = shown(activity, ChatRequestFragment::class.java)
        until { request.binding.textMessageLayout.textView.takeIf { it.text.toString() == "Hi Ann, it's Bo" } }
    }

    private fun <T : Fragment> all(manager: FragmentManager, type: Class<T>): List<T> =
        manager.fragments.flatMap { (if (type.isInstance(it)) listOf(type.cast(it)) else emptyList()) + all(it.childFragmentManager, type) }
}
