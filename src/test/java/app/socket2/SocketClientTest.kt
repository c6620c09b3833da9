package app.socket2

import android.app.Application
import app.config.ServerConfig
import app.data.repository.AccountSession
import app.messages.Envelope
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer
import o.chappme.chapp.android.ui.host.HostRun

/** The app's socket against the stub backend on loopback: heartbeat round trip, and 403 to sign-out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocketClientTest {
    private lateinit var server: StubServer
    private val http = OkHttpClient()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Before
    fun start() {
        server = StubServer.start()
        System.setProperty(ServerConfig.SOCKET_URL_PROPERTY, server.socketUrl())
    }

    @After
    fun stop() {
        scope.cancel()
        System.clearProperty(ServerConfig.SOCKET_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun heartbeatIsAnsweredAndStopsTheWatchdog() {
        val client = SocketClient(session(token("+14155550101")), http, scope, Json)
        val reply = scope.async { client.events.first { (it as Envelope).query.query.isNotEmpty() } as Envelope }
        client.connect(null)
        runBlocking {
            withTimeout(10_000) { client.connectionState.first { it == ConnectionState.CONNECTED } }
            // The first heartbeat goes out after 30 s; the server echoes its label.
            val answer = withTimeout(45_000) { reply.await() }
            assertEquals(Envelope.SemanticMode.REQUEST, answer.mode)
            assertEquals(client.currentRef, answer.query.query)
        }
        assertTrue(client.retryJob!!.isCancelled)
        assertEquals(ConnectionState.CONNECTED, client.connectionState.value)
        client.disconnect()
    }

    @Test
    fun aNewConnectionClosesTheOneBefore() {
        val client = SocketClient(session(token("+14155550102")), http, scope, Json)
        client.connect(null)
        runBlocking {
            withTimeout(10_000) { client.connectionState.first { it == ConnectionState.CONNECTED } }
            val first = client.socket
            client.connect(null)
            withTimeout(10_000) { client.connectionState.first { it == ConnectionState.CONNECTED } }
            delay(2_500)
            assertFalse(first.send("{}"))
            assertEquals(ConnectionState.CONNECTED, client.connectionState.value)
            assertEquals(null, client.reconnectJob)
        }
        client.disconnect()
    }

    @Test
    fun rejectedTokenSignsOut() {
        val client = SocketClient(session("not-a-session"), http, scope, Json)
        val signedOut = CountDownLatch(1)
        client.disconnectListener = { signedOut.countDown() }
        client.connect(null)
        assertTrue(signedOut.await(10, TimeUnit.SECONDS))
        assertEquals(ConnectionState.FAILED, client.connectionState.value)
        assertEquals(null, client.reconnectJob)
    }

    private fun session(token: String): AccountSession {
        val tokens = MutableSharedFlow<String?>()
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountSession::class.java)) { _, method, _ ->
            when (method.name) {
                "getAccessToken" -> token
                "observeSession" -> tokens
                else -> throw UnsupportedOperationException(method.name)
            }
        } as AccountSession
    }

    /** Signs in on the stub: the session's token. */
    private fun token(phone: String): String = Regex("\"token\":\"([^\"]+)\"").find(HostRun.holder(server, phone))!!.groupValues[1]
}
