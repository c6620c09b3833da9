/*
 * Calls Conscrypt's static API only for sockets that Conscrypt owns. configureTls turns on session
 * tickets and sets the ALPN names, and getSelectedProtocol reads back the negotiated one. Sockets
 * from other providers are left unchanged and report no protocol.
 */
package tls.socket

import okhttp3.Protocol
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform

/**
 * A [SocketAdapter] that uses Conscrypt to add ALPN support.
 */
class ConscryptSocketAdapter : SocketAdapter {

  override fun isSupportedSocket(sslSocket: SSLSocket) = Conscrypt.isConscrypt(sslSocket)

  override fun isAvailable(): Boolean {
    return ConscryptPlatform.isSupported
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // Non-Conscrypt sockets return null rather than calling Conscrypt with a socket it does not
    // own.
    return if (isSupportedSocket(sslSocket)) {
      Conscrypt.getApplicationProtocol(sslSocket)
    } else {
      null
    }
  }

  override fun configureTls(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    // Other socket types are skipped without error.
    if (!isSupportedSocket(sslSocket)) return

    Conscrypt.setUseSessionTickets(sslSocket, true)
    Conscrypt.setApplicationProtocols(
        sslSocket, Platform.alpnProtocolNames(protocols).toTypedArray()
    )
  }

  companion object {
    /**
     * Returns a factory that lets an adapter be built only when ConscryptPlatform is supported and
     * the socket belongs to Conscrypt. create ignores its argument and returns a new adapter.
     */
    val factory: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
      override fun isSupportedSocket(sslSocket: SSLSocket) =
          ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)

      override fun create(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
    }
  }
}
