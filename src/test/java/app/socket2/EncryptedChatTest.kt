package app.socket2

import android.content.ContextWrapper
import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import o.chappme.chapp.android.R
import androidx.paging.PagingDataAdapter
import app.chat.conversation.ChatDetailsFragment
import app.chat.list.ChatsFragment
import app.chat.list.NetworkUtils
import app.chat.list.OpenChatDetailsFunction
import app.message2.ChatType
import app.message2.MessageContent
import app.repository.EncryptionKeysRepositoryImpl
import app.resources.PreferenceStore
import app.secure.crypto.KeyStoreCipher
import app.secure.crypto.MessageCipher
import chat.message.ui.ReceivedTextMessageUiEntity
import java.security.Key
import java.security.KeyStore
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.Chapp
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.ui.host.HostRun
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import o.chappme.chapp.android.ui.host.StubStarted
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/**
 * End-to-end encryption as a signed-in user drives it: a text typed in the chat screen reaches the
 * stub server only sealed, and the other party's reply, sealed for this device's key, comes back over
 * the app's socket and is opened, kept and shown in the chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Chapp::class)
class EncryptedChatTest {
    @get:Rule val stub = StubStarted()
    private val server get() = stub.server

    @Test
    fun aSentTextIsSealedOnTheServerAndTheSocketBringsTheSealedReply() {
        // Bo, on his own device: his key pair made and kept by the app's key classes there.
        val bo = OtherDevice("bo")
        val cy = OtherDevice("cy")
        val (boToken, boId) = HostRun.signIn(server, "+14155550601", "Bo")
        HostRun.uploadKey(server, boToken, NetworkUtils.encodeBase64(bo.publicKey))
        val (annToken, annId) = HostRun.signInHere(server, "+14155550602", "Ann")
        val annKey = Regex("\"public_key\":\"([^\"]+)\"").find(HostRun.get(server, "accounts/$annId", boToken))!!.groupValues[1]

        val activity = HostRun.launch()
        HostRun.until { activity.hostViewModel.socketClient.connectionState.value.takeIf { it == ConnectionState.CONNECTED } }
        // Bo's public profile, as the app fetches and keeps it.
        val profiles = activity.hostViewModel.handleUpdateMessageUseCase.publicProfilesRepository
        runBlocking { profiles.saveProfile(profiles.fetchPublicProfile(boId, AccountType.PERSONAL)) }
        val chats = HostRun.shown(activity, ChatsFragment::class.java)
        OpenChatDetailsFunction(chats.viewModel).invoke(boId)
        val screen = HostRun.shown(activity, ChatDetailsFragment::class.java)
        screen.binding.chatDetailsInputLayout.chatDetailsEditText.setText("Hello Bo")
        screen.binding.chatDetailsInputLayout.chatDetailsSendMessage.performClick()

        // The server holds only what Bo's key opens.
        val held = HostRun.until { Regex("\"content\":\"([^\"]+)\"").find(HostRun.get(server, "notifications", boToken))?.groupValues?.get(1) }
        assertFalse(held.contains("Hello"))
        assertEquals("Hello Bo", bo.open(annKey, held)!!.text)

        // Bo's reply, sealed for this device, goes through the server, which pushes it on the socket.
        val sealed = bo.seal(annKey, MessageContent("Hi Ann", null, null, null, ChatType.PRIVATE, "Bo", false))
        val body = """{"message":{"destination":$annId,"client_id":"bo-1","content":"$sealed","edited":false}}"""
        HostRun.call(Request.Builder().url(server.baseUrl() + "messages").header("Authorization", "Bearer $boToken")
            .header("X-Account-Type", "personal").post(body.toRequestBody("application/json".toMediaType())).build())

        // It comes over the socket, is opened with Bo's key, kept in the same chat and shown in it.
        assertEquals("Hi Ann", HostRun.until { HostRun.query("SELECT text FROM text_content WHERE message_id = ?", "bo-1") })
        assertEquals(HostRun.query("SELECT chat_id FROM messages JOIN text_content ON message_id = client_id WHERE text = ?", "Hello Bo"),
            HostRun.query("SELECT chat_id FROM messages WHERE client_id = ?", "bo-1"))
        val shown = screen.binding.chatDetailsRv.adapter as PagingDataAdapter<*, *>
        HostRun.until { shown.snapshot().items.filterIsInstance<ReceivedTextMessageUiEntity>().singleOrNull { it.text == "Hi Ann" } }
        // In the open chat it raises no banner in the host.
        val banners = activity.uiHelper.container!!
        assertEquals(emptyList<String>(), banners(banners))

        // Cy, whom Ann wrote to before, answers in his own chat: that raises the banner.
        val (cyToken, cyId) = HostRun.signIn(server, "+14155550603", "Cy")
        HostRun.uploadKey(server, cyToken, NetworkUtils.encodeBase64(cy.publicKey))
        post(annToken, cyId, "ann-1", "sealed-for-cy")
        post(cyToken, annId, "cy-1", cy.seal(annKey, MessageContent("Hi from Cy", null, null, null, ChatType.PRIVATE, "Cy", false)))
        HostRun.until { banners(banners).singleOrNull { it == "Hi from Cy" } }
    }

    /** The texts of the host's in-app banners under the view. */
    private fun banners(view: View): List<String> = when {
        view.id == R.id.globalNotificationMessage -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { banners(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A message through the stub as the token's user. */
    private fun post(token: String, to: Long, clientId: String, sealed: String) {
        val body = """{"message":{"destination":$to,"client_id":"$clientId","content":"$sealed","edited":false}}"""
        HostRun.call(Request.Builder().url(server.baseUrl() + "messages").header("Authorization", "Bearer $token")
            .header("X-Account-Type", "personal").post(body.toRequestBody("application/json".toMediaType())).build())
    }

    /**
     * Another device's key store and preferences, for the other party: its key pair is made and
     * wrapped by the app's classes under the same alias, whose key this device's sign-in replaces, so
     * it is put back while that party seals or opens.
     */
    private class OtherDevice(device: String) {
        private val context = object : ContextWrapper(HostRun.app) {
            override fun getSharedPreferences(name: String, mode: Int): SharedPreferences =
                super.getSharedPreferences("$device-$name", mode)
        }
        private val keyStore = KeyStoreCipher(context, PreferenceStore(context), Json.Default)
        private val wrapping: Key
        val publicKey: ByteArray

        init {
            val keys = EncryptionKeysRepositoryImpl(null, keyStore)
            val pair = keys.database
            keys.cancelRequest(pair.second)
            publicKey = pair.first.bytes as ByteArray
            wrapping = store().getKey(ALIAS, null)
        }

        fun seal(receiverKey: String, content: MessageContent): String = asThisDevice { MessageCipher(keyStore).encryptMessage(receiverKey, content) }

        fun open(senderKey: String, sealed: String): MessageContent? = asThisDevice { MessageCipher(keyStore).decryptMessage(senderKey, sealed) }

        private fun <T> asThisDevice(block: () -> T): T {
            val store = store()
            val current = store.getKey(ALIAS, null)
            store.setKeyEntry(ALIAS, wrapping, null, null)
            try {
                return block()
            } finally {
                store.setKeyEntry(ALIAS, current, null, null)
            }
        }

        private fun store() = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    }

    private companion object {
        const val ALIAS = "chaap_alias"
    }
}
