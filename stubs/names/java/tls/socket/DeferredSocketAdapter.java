package tls.socket;

import javax.net.ssl.SSLSocket;

/**
 * Stands for okhttp3.internal.platform.android.DeferredSocketAdapter; only its Factory is named
 * here, under the member name the adapters implement (matchesSocket hands on to isSupportedSocket).
 */
public final class DeferredSocketAdapter {
    private DeferredSocketAdapter() {
    }

    public interface Factory extends okhttp3.internal.platform.android.DeferredSocketAdapter.Factory {
        boolean isSupportedSocket(SSLSocket sslSocket);

        @Override
        SocketAdapter create(SSLSocket sslSocket);

        @Override
        default boolean matchesSocket(SSLSocket sslSocket) {
            return isSupportedSocket(sslSocket);
        }
    }
}
