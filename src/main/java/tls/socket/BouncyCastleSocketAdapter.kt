/*
 * Sets ALPN names on Bouncy Castle JSSE sockets and reads back the negotiated protocol. The
 * companion factory lets the adapter be built only when BouncyCastlePlatform is supported and the
 * socket is a BCSSLSocket.
 */
package tls.socket

import okhttp3.Protocol
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform

class BouncyCastleSocketAdapter : SocketAdapter {

  override fun isSupportedSocket(sslSocket: SSLSocket) = sslSocket is BCSSLSocket

  override fun isAvailable(): Boolean {
    return BouncyCastlePlatform.isSupported
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // This cast throws ClassCastException for other socket types, so callers check
    // isSupportedSocket first.
    val ourSocket = sslSocket as BCSSLSocket
    val protocol = ourSocket.applicationProtocol

    // Null and empty strings both become null.
    return if (!protocol.isNullOrEmpty()) {
      protocol
    } else {
      null
    }
  }

  override fun configureTls(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    // Other socket types are left unchanged and no error is raised.
    if (!isSupportedSocket(sslSocket)) return

    val ourSocket = sslSocket as BCSSLSocket
    // The parameters are changed and then set back, because only the assignment applies them.
    val sslParameters = ourSocket.parameters

    sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
    ourSocket.parameters = sslParameters
  }

  companion object {
    /**
     * Checks platform support and the socket type before an adapter is made. create ignores its
     * argument and returns a new adapter.
     */
    val factory: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
      override fun isSupportedSocket(sslSocket: SSLSocket) =
          BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket

      override fun create(sslSocket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
    }
  }
}
