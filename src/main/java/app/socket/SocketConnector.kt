package app.socket

import android.support.v4.media.a_2
import app.socket2.ConnectionState
import app.socket2.SocketClient
import kotlinx.coroutines.flow.Flow

/**
 * Whether the live-message socket is connected: the socket client's connection states as a
 * Boolean flow (true only while CONNECTED). The params are not read.
 */
class SocketConnector(private val socketClient: SocketClient) : a_2<Unit, Boolean>() {

    @Suppress("UNCHECKED_CAST")
    override fun u0(params: Any?): Flow<Boolean> =
        IsSocketConnectedUseCase(socketClient.connectionStates as Flow<ConnectionState>)
}
