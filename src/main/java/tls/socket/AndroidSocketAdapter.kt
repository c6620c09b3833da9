/*
 * Connects OkHttp's TLS setup to the platform SSLSockets API on Android 10 and newer. configureTls
 * turns on session tickets and sets the ALPN names, and getSelectedProtocol reads back the
 * negotiated protocol.
 */
package tls.socket

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.Protocol
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.Platform

@SuppressLint("NewApi")
class AndroidSocketAdapter : SocketAdapter {

  /**
   * Asks the platform whether this socket belongs to its own TLS provider.
   */
  override fun isSupportedSocket(sslSocket: SSLSocket) =
      SSLSockets.isSupportedSocket(sslSocket)

  /** True when running on an Android 10 or newer device.  */
  override fun isAvailable(): Boolean {
    return Platform.isAndroid && Build.VERSION.SDK_INT >= 29
  }

  @SuppressLint("NewApi")
  override fun getSelectedProtocol(socket: SSLSocket): String? {
    val protocol = socket.applicationProtocol
    // SSLSocket.applicationProtocol returns "" if application protocols values will not
    // be used.
    return if (protocol == null || protocol == "") {
      null
    } else {
      protocol
    }
  }

  @SuppressLint("NewApi")
  override fun configureTls(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    try {
      // Enable session tickets.
      SSLSockets.setUseSessionTickets(sslSocket, true)

      // The parameters are read, given the ALPN names, and only take effect once assigned back to
      // the socket.
      val sslParameters = sslSocket.sslParameters

      // Enable ALPN.
      sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()

      sslSocket.sslParameters = sslParameters
    } catch (e: IllegalArgumentException) {
      // The platform's IllegalArgumentException is rethrown as IOException, so callers handle it
      // like any other connection failure.
      throw IOException("Android internal error", e)
    }
  }
}
