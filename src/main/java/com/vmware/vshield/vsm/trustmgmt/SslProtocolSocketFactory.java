package com.vmware.vshield.vsm.trustmgmt;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.HttpClientException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * SSL SocketFactory :
 * <ul>
 *      <li>Along with the default behavior, adds support for cipher/protocols.</li>
 *      <li>To add cipher and protocol support, vm options needs to be properly configured</li>
 * </ul>
 * <p>
 * JVM Arguments :
 * <ul>
 *      <li>
 *          https.cipherSuites      : A comma delimited ciphers to support during SSL Negotiation<br/>
 *                                    Only applied in FIPS mode, where a built-in list is used by default.
 *      </li>
 *      <li>
 *          https.protocols         : A comma delimited ssl protocols to support during SSL Negotiation.<br/>
 *                                    Default value: TLSv1.1,TLSv1.2
 *      </li>
 * </ul>
 */
public class SslProtocolSocketFactory extends SSLSocketFactory {
    private static Logger logger = Logger.getLogger(); 
    private SSLContext SSL_CONTEXT_SINGLETON = null;
    private String thumbPrint = null;
    private int clientSessionTimeout = -1;
    private int serverSessionTimeout = -1;
    
    public SslProtocolSocketFactory(String thumbPrint) {
        this.thumbPrint = thumbPrint;
    }

    /**
     * Creates a {@link SSLContext}
     */
    private SSLContext createSslContext() {
        try {
            SSLContext context = SSLContext.getInstance(System.getProperty("nsx.tls.version", "TLSv1.2"));
            context.init(null, new TrustManager[] {new ThumbprintTrustManager(thumbPrint)}, null);
            SSLSessionContext sslSessionContext;
            // If client-session Timeout is set, set the timeout.
            if (clientSessionTimeout >= 0) {
                sslSessionContext = context.getClientSessionContext();
                if (sslSessionContext != null) {
                    sslSessionContext.setSessionTimeout(clientSessionTimeout);
                }
            }
            // If server-session Timeout is set, set the timeout.
            if (serverSessionTimeout >= 0) {
                sslSessionContext = context.getServerSessionContext();
                if (sslSessionContext != null) {
                    sslSessionContext.setSessionTimeout(serverSessionTimeout);
                }
            }
            return context;
        } 
        catch (Exception e) {
            throw new HttpClientException(e);
        }
    }

    /**
     * Gets SSLSocketFactory. Every socket factory is bound to a SSLContext class.
     */
    private synchronized SSLSocketFactory getSslProtocolSocketFactory() {
        if (SSL_CONTEXT_SINGLETON == null) {
            SSL_CONTEXT_SINGLETON = createSslContext();
        }
        return SSL_CONTEXT_SINGLETON.getSocketFactory();
    }

    private Socket setEnabledCipherSuitesAndProtocols(final Socket socket) {
        if (!(socket instanceof SSLSocket))
            return socket;
        SSLSocket sslSocket = (SSLSocket) socket;
        String [] enabledCipherSuites;
        String [] enabledProtocols;
        String httpsProtocols;
        httpsProtocols = System.getProperty("https.protocols", "TLSv1.1,TLSv1.2");
        logger.debug("Enabling https protocols : " + httpsProtocols);
        enabledProtocols = httpsProtocols.split(",");
        sslSocket.setEnabledProtocols(enabledProtocols);

        boolean isFipsMode = Boolean.getBoolean("nsx.fipsmode");
        // In FIPS mode, enable only the configured cipher suites.
        if (isFipsMode) {
            String cipherSuites = System.getProperty("https.cipherSuites",
                    "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA,TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA,TLS_ECDH_RSA_WITH_AES_256_CBC_SHA,TLS_RSA_WITH_AES_256_CBC_SHA,TLS_RSA_WITH_AES_128_CBC_SHA,TLS_RSA_WITH_3DES_EDE_CBC_SHA");
            logger.debug("Enabling FIPS mode cipher suites on socket. Ciphere suite : " + cipherSuites);
            enabledCipherSuites = cipherSuites.split(",");
            sslSocket.setEnabledCipherSuites(enabledCipherSuites);
        }
        return sslSocket;
    }

    /**
     * Get the SSL Context.
     */
    public SSLContext getSSLContext() {
        if (SSL_CONTEXT_SINGLETON == null) {
            SSL_CONTEXT_SINGLETON = createSslContext();
        }
        return SSL_CONTEXT_SINGLETON;
    }

    /**
     * Layers a new SSL socket over the given socket connected to the given host.
     * <p>
     *
     * @param socket the socket
     * @param host the host name/IP
     * @param port the port on the host
     * @param autoClose a flag for closing the socket
     * @return the socket
     * @throws IOException If an I/O problem occurs
     */
    @Override
    public Socket createSocket(final Socket socket, final String host, final int port, final boolean autoClose)
            throws IOException {
        return setEnabledCipherSuitesAndProtocols(getSslProtocolSocketFactory().createSocket(socket, host, port, autoClose));
    }

    /**
     * @see javax.net.ssl.SSLSocketFactory#getDefaultCipherSuites()
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return getSslProtocolSocketFactory().getDefaultCipherSuites();
    }

    /**
     * @see javax.net.ssl.SSLSocketFactory#getSupportedCipherSuites()
     */
    @Override
    public String[] getSupportedCipherSuites() {
        return getSslProtocolSocketFactory().getSupportedCipherSuites();
    }

    /**
     * Creates a new socket connection to the given host.
     * <p>
     *
     * @param host the host name/IP
     * @param port the port on the host
     *
     * @return Socket a new socket
     *
     * @throws IOException If an I/O error occurs while creating the socket
     * @throws UnknownHostException If the IP address of the host cannot be determined
     */
    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return setEnabledCipherSuitesAndProtocols(getSslProtocolSocketFactory().createSocket(host, port)); 
    }

    /**
     * Creates a socket and connects it to the specified remote address at the specified remote port.
     */
    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return setEnabledCipherSuitesAndProtocols(getSslProtocolSocketFactory().createSocket(host, port)); 
    }

    /**
     * Creates a socket and connects it to the specified remote host at the specified remote port.
     * This Socket will also bind() to the local address and port provided as arguments.
     */
    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException, UnknownHostException {
        return setEnabledCipherSuitesAndProtocols(getSslProtocolSocketFactory().createSocket(host, port, localAddress, localPort)); 
    }

    /**
     * Creates a socket and connects it to the specified remote host at the
     * specified remote port. This Socket will also bind() to the   local address
     * and port provided as arguments.
     */
    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return setEnabledCipherSuitesAndProtocols(getSslProtocolSocketFactory().createSocket(address, port, localAddress, localPort));
    }

    /**
     * Get the client session timeout in seconds.
     */
    public int getClientSessionTimeout() {
        return clientSessionTimeout;
    }

    /**
     * Sets the client session timeout in seconds.
     * @param clientSessionTimeout
     */
    public void setClientSessionTimeout(int clientSessionTimeout) {
        this.clientSessionTimeout = clientSessionTimeout;
    }

    /**
     * Get the server session timeout in seconds.
     */
    public int getServerSessionTimeout() {
        return serverSessionTimeout;
    }

    /**
     * Set the server timeout in seconds.
     * @param serverSessionTimeout
     */
    public void setServerSessionTimeout(int serverSessionTimeout) {
        this.serverSessionTimeout = serverSessionTimeout;
    }
}
