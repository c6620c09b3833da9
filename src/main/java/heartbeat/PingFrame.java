package heartbeat;

import java.io.IOException;

/**
 * The failure SocketListener hands to the web socket when no reply echoes the last heartbeat
 * within the timeout; failing the socket makes the client reconnect.
 */
public final class PingFrame extends IOException {

    public PingFrame() {
        super("no heartbeat reply");
    }
}
