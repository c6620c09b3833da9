package app.chat.list

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.message2.ChatType
import app.message2.MessageContent
import app.resources.PreferenceStore
import app.secure.crypto.KeyStoreCipher
import app.secure.crypto.MessageCipher
import java.io.File
import java.util.Base64
import java.util.UUID
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.Chapp
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.databinding.ListItemChatPreviewBinding
import o.chappme.chapp.android.ui.host.HostActivity
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.HostRun.app
import o.chappme.chapp.android.ui.host.HostRun.call
import o.chappme.chapp.android.ui.host.HostRun.row
import o.chappme.chapp.android.ui.host.HostRun.until
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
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

/**
 * The personal chat list as a user sees it at 360x640dp, from the start, with two chats that
 * peers wrote in (drawn to target/chats.png).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Chapp::class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatListLayoutFromStartTest {
    private lateinit var server: StubServer
    private lateinit var ann: String
    private var annId = 0L

    @Before
    fun start() {
        server = HostRun.startServer()
        val (token, id) = HostRun.signInHere(server, PHONE, "Ann")
        ann = token
        annId = id
    }

    @After
    fun stop() = HostRun.stop(server)

    /** The mute row lies above the list, and each chat row has its avatar at the start, name over text, time at the end. */
    @Test
    fun theRowsLieUnderTheMuteRowEachWithItsPartsInPlace() {
        for ((phone, name) in listOf("+14155550902" to "Bo", "+14155550903" to "Cy")) {
            val (token, id) = HostRun.signIn(server, phone, name)
            val key = Base64.getEncoder().encodeToString(Curve25519.getInstance(Curve25519.BEST).generateKeyPair().publicKey)
            call(Request.Builder().url(server.baseUrl() + "keys").header("Authorization", "Bearer $token")
                .header("X-Account-Type", "personal").post("""{"publicKey":"$key"}""".toRequestBody(JSON)).build())
            val chat = Regex("\"chat_id\":(\\d+)").find(write(token, key, "Hello from $name"))!!.groupValues[1]
            call(Request.Builder().url(server.baseUrl() + "chats/$chat?action=accept").header("Authorization", "Bearer $ann")
                .header("X-Account-Type", "personal").put("".toRequestBody(JSON)).build())
            write(token, key, "Lunch at noon, $name?")
        }
        val activity = HostRun.launch()
        val page = until { page(activity) }
        until { row(page.binding.chatsList, "Lunch at noon, Bo?") }
        until { row(page.binding.chatsList, "Lunch at noon, Cy?") }
        // row() lays the list out on its own: the screen lays it out again, as a frame would.
        page.binding.chatsList.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/chats.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val mute = inWindow(page.binding.dorlaRixView)
        val list = page.binding.chatsList
        assertTrue("mute row $mute above the list ${inWindow(list)}", mute.bottom <= inWindow(list).top)
        for (i in 0 until list.childCount) {
            val cell = list.getChildAt(i) as ViewGroup
            val chat = cell.findViewById<View>(o.chappme.chapp.android.R.id.chatPreviewName) ?: continue
            val binding = ListItemChatPreviewBinding.bind(cell)
            val rowRect = inWindow(cell)
            assertTrue(rowRect.top >= mute.bottom)
            val avatar = inWindow(binding.chatPreviewAvatar)
            val name = inWindow(chat)
            val text = inWindow(binding.chatPreviewText)
            val time = inWindow(binding.chatPreviewTime)
            val count = inWindow(binding.chatPreviewUnreadCount)
            assertTrue(avatar.right <= name.left && name.bottom <= text.top)
            assertTrue(name.right <= time.left && time.bottom <= count.top && time.right == count.right)
        }
    }

    private fun inWindow(view: View): Rect {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height).also { assertTrue("$view shown", view.isShown && !it.isEmpty) }
    }

    private fun write(token: String, key: String, text: String): String {
        val content = MessageCipher(KeyStoreCipher(app, PreferenceStore(app), Json))
            .encryptMessage(key, MessageContent(text, null, null, null, ChatType.PRIVATE, "Peer", false))
        val body = """{"message":{"destination":$annId,"client_id":"${UUID.randomUUID()}","content":"$content","timestamp":${System.currentTimeMillis() / 1000.0},"edited":false}}"""
        return call(Request.Builder().url(server.baseUrl() + "messages").header("Authorization", "Bearer $token")
            .header("X-Account-Type", "personal").post(body.toRequestBody(JSON)).build())
    }

    private fun page(activity: HostActivity): ChatsFragment? =
        all(activity.supportFragmentManager).filterIsInstance<ChatsFragment>()
            .firstOrNull { it.view != null && it.requireArguments().getSerializable(ACCOUNT_TYPE) == AccountType.PERSONAL }

    private fun all(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private companion object {
        const val PHONE = "+14155550901"
        const val ACCOUNT_TYPE = "o.chappme.chapp.android.ui.ACCOUNT_TYPE"
        val JSON = "application/json".toMediaType()
    }
}
