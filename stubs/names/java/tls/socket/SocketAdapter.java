package tls.socket;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

/**
 * Stands for okhttp3.internal.platform.android.SocketAdapter under the member names the adapters
 * here implement; OkHttp's own members hand on to them: isSupported to isAvailable, matchesSocket
 * to isSupportedSocket, configureTlsExtensions to configureTls. An adapter here offers no trust
 * manager and matches no socket factory.
 */
public interface SocketAdapter extends okhttp3.internal.platform.android.SocketAdapter {
    boolean isAvailable();

    boolean isSupportedSocket(SSLSocket sslSocket);

    void configureTls(SSLSocket sslSocket, String hostname, List<Protocol> protocols);

    @Override
    default boolean isSupported() {
        return isAvailable();
    }

    @Override
    default boolean matchesSocket(SSLSocket sslSocket) {
        return isSupportedSocket(sslSocket);
    }

    @Override
    @SuppressWarnings("unchecked")
    default void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        configureTls(sslSocket, hostname, (List<Protocol>) protocols);
    }

    @Override
    default X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        return null;
    }

    @Override
    default boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
        return false;
    }
}
