/*
 * Connection states published through SocketClient's connection state flow, starting at
 * DISCONNECTED.
 */
package app.socket2;

public enum ConnectionState {
    DISCONNECTED,
    FAILED,
    CONNECTED,
    CONNECTING
}
