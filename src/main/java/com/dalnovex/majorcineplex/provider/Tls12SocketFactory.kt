/*
 * Decorates an SSLSocketFactory. Every createSocket overload gets its socket from the delegate and
 * passes it through patch before returning it. The two cipher-suite queries forward to the
 * delegate unchanged.
 */
package com.dalnovex.majorcineplex.provider

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/** Wraps a socket factory so that each socket it makes has TLS 1.2 enabled (ServiceFactory, before Lollipop MR1). */
class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {
    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites
    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites
    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket = patch(delegate.createSocket(s, host, port, autoClose))
    override fun createSocket(host: String?, port: Int): Socket = patch(delegate.createSocket(host, port))
    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket = patch(delegate.createSocket(host, port, localHost, localPort))
    override fun createSocket(host: InetAddress?, port: Int): Socket = patch(delegate.createSocket(host, port))
    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket = patch(delegate.createSocket(address, port, localAddress, localPort))

    /**
     * Sets the enabled protocols to exactly TLSv1.2, which replaces the socket's earlier list.
     * Every other protocol version is therefore off on that socket. A socket that is not an
     * SSLSocket is returned untouched.
     */
    private fun patch(socket: Socket): Socket {
        (socket as? SSLSocket)?.enabledProtocols = arrayOf("TLSv1.2")
        return socket
    }
}
