/*
 * Handles OkHttp WebSocket callbacks for a SocketClient and drives its connection state and jobs.
 * When the socket opens, it sends a heartbeat every 30 seconds, labelled with a timestamp ref.
 * Each heartbeat also starts a watchdog that fails the socket every 10 seconds until an incoming
 * REQUEST envelope whose query matches that ref cancels it. Incoming binary frames are
 * Base64-decoded into Envelopes and emitted on the client's event buffer. Closing and failure
 * callbacks for the current socket cancel jobs and update state; a 403 response disconnects and
 * notifies the listener, while other failures schedule a reconnect one second later.
 */
package app.socket2

import android.util.Base64
import app.chat.list.NetworkUtils
import app.messages.Envelope
import app.messages.Record
import heartbeat.PingFrame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class SocketListener(
    private val client: SocketClient
) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        with(client) {
            // Clears jobs left over from any earlier connection before starting new timers.
            cancelJobs()
            setConnectionState(ConnectionState.CONNECTED)
            timeoutJob = scope.launch {
                ticker(30_000L, 30_000L).consumeEach {
                    // This millisecond timestamp is the ref the server must echo back to cancel
                    // the watchdog below.
                    currentRef = System.currentTimeMillis().toString()
                    val heartbeatEnvelope = Envelope.newBuilder()
                        .setMode(Envelope.SemanticMode.REQUEST)
                        .setRecord(
                            Record.newBuilder()
                                .setType(Record.Type.HEARTBEAT)
                                .setLabel(currentRef)
                        )
                        .build()
                    // Fails the socket on every tick until a matching reply cancels this job
                    retryJob = scope.launch(Dispatchers.IO) {
                        ticker(10_000L, 10_000L).consumeEach {
                            socket.failWebSocket(PingFrame(), null)
                        }
                    }
                    // Envelope bytes are sent as Base64 text, the same encoding that onMessage
                    // decodes.
                    sendFrame(NetworkUtils.encodeBase64(heartbeatEnvelope.toByteArray()))
                }
            }
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        super.onMessage(webSocket, bytes)
        // Frame bytes are read as UTF-8 Base64 text and decoded into the serialized Envelope; a
        // malformed frame makes the decode or the parse throw inside this callback.
        val decodedData = Base64.decode(bytes.string(Charsets.UTF_8), Base64.DEFAULT)
        val serverSocketWrapper = Envelope.parseFrom(decodedData)
        val messageToEmit = when (serverSocketWrapper.mode) {
            Envelope.SemanticMode.EVENT -> EventMessage.Record
            Envelope.SemanticMode.REQUEST -> EventMessage.Query
            Envelope.SemanticMode.RESPONSE -> EventMessage.Response
            else -> EventMessage.Unknown
        }
        when (messageToEmit) {
            is EventMessage.Query -> {
                // Only a REQUEST whose query equals the latest heartbeat ref stops the watchdog;
                // an older ref no longer matches because currentRef is overwritten on each tick.
                if (serverSocketWrapper.query.query == client.currentRef) client.retryJob?.cancel()
            }

            else -> {}
        }
        // Every envelope is forwarded, heartbeat replies included; emit runs in a coroutine
        // because it can suspend.
        client.scope.launch {
            client.eventBuffer.emit(serverSocketWrapper)
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Callbacks from a socket that has been replaced are ignored, so they cannot cancel the
        // current connection's jobs.
        if (webSocket != client.socket) return
        with(client) {
            cancelJobs()
            setConnectionState(ConnectionState.DISCONNECTED)
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // Ignores failures of a socket this client has already replaced.
        if (webSocket != client.socket) return
        with(client) {
            when (response?.code) {
                403 -> {
                    setConnectionState(ConnectionState.FAILED)
                    // On a 403, the client disconnects and calls the listener instead of
                    // scheduling a reconnect.
                    disconnect()
                    disconnectListener?.invoke()
                }

                else -> {
                    setConnectionState(ConnectionState.FAILED)
                    cancelJobs()
                    if (connectionState.value != ConnectionState.FAILED && reconnectJob != null) {
                        return@with
                    }
                    // Waits one second before calling connect(null), so each retry starts one
                    // second after the failure.
                    reconnectJob = scope.launch {
                        delay(1_000)
                        connect(null)
                    }
                }
            }
        }

    }
}
