package app.repository

import android.app.Application
import app.data.repository.AccountSession
import app.socket.IsSocketConnectedUseCase
import app.socket2.ConnectionState
import app.socket2.SocketClient
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chat screen's connection indicator, as its injector builds it: case 7 over the socket client. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocketStateProviderTest {
    @Test
    fun caseSevenFollowsTheSocketClientsState() {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountSession::class.java)) { _, method, _ ->
            if (method.name == "observeSession") MutableSharedFlow<String?>() else throw UnsupportedOperationException(method.name)
        } as AccountSession
        val client = SocketClient(session, OkHttpClient(), scope, Json)
        val connected = SingleDependencyProvider(Provider { client }, 7).get() as IsSocketConnectedUseCase
        runBlocking {
            assertFalse(withTimeout(5_000) { connected.first() })
            client.setConnectionState(ConnectionState.CONNECTED)
            assertTrue(withTimeout(5_000) { connected.first() })
            client.setConnectionState(ConnectionState.FAILED)
            assertFalse(withTimeout(5_000) { connected.first() })
        }
        scope.cancel()
    }
}
