package com.vmware.vcac.platform.security;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Resolve host SSL certificates.
 */
public class SslCertificateResolver {

    private static final int DEFAULT_SECURE_CONNECTION_PORT = 443;
    private static final int DEFAULT_CONNECTION_TIMEOUT = 30 * 1000;
    private static final int DEFAULT_SOCKET_TIMEOUT = 30 * 1000;

    private final String hostAddress;
    private final int port;
    private final static String SSL_PROTOCOL = "ssl.resolver.protocol";
    private final static String SECURITY_PROPERTIES = "security.properties";

    /**
     * List of certificates from the last connection. Contains only the server certificate if
     * cert chain is not required.
     */
    private List<X509Certificate> connectionCertificates;
    private final boolean certsTrusted = true;
    private int timeout;
    private int sslSocketTimeout;
    private final Properties securityProperties;

    /**
     * Creates an instance with the specified IP/HOST and port.
     */
    public SslCertificateResolver(String hostAddress, int port) {
        this(hostAddress, port, DEFAULT_CONNECTION_TIMEOUT);
    }

    public SslCertificateResolver(String hostAddress, int port, int timeout) {
        this(hostAddress, port, timeout, DEFAULT_SOCKET_TIMEOUT);
    }

    public SslCertificateResolver(String hostAddress,
                                  int port,
                                  int timeout,
                                  int sslSocketTimeout) {
        this.hostAddress = hostAddress;
        if (port == -1) {
            this.port = DEFAULT_SECURE_CONNECTION_PORT;
        } else {
            this.port = port;
        }
        this.timeout = timeout;
        this.sslSocketTimeout = sslSocketTimeout;
        this.securityProperties = loadSecurityProperties();
    }

    /**
     * Connect to the server and return the certificates it presents. Any server certificate is
     * accepted as long as it is within its validity period.
     *
     * @param includeChain get whole certificate chain if true, server certificate only if false
     * @return array of certificates beginning with the server certificate, or null if none were
     *         received
     */
    public synchronized X509Certificate[] connect(final boolean includeChain) throws IOException {

        // Create a new array of certificates for this the connection
        connectionCertificates = new ArrayList<>();

        TrustManager[] trustAllCerts = new TrustManager[] { new X509TrustManager() {

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return null;
            }

            @Override
            public void checkClientTrusted(X509Certificate[] certs, String authType) {
                throw new UnsupportedOperationException("Client authentication is not supported.");
            }

            @Override
            public void checkServerTrusted(X509Certificate[] certs, String authType)
                                                                                    throws CertificateException {

                certs[0].checkValidity();

                if (includeChain) {
                    for (X509Certificate certificate : certs) {
                        connectionCertificates.add(certificate);
                    }
                } else {
                    // We are not interested in the whole chain. We'r just
                    // interested in the
                    // server certificate which is the first.
                    connectionCertificates.add(certs[0]);
                }
            }
        } };

        SSLContext sc;
        try {
            String sslProtocol = securityProperties.getProperty(SSL_PROTOCOL, "TLSv1.2");
            sc = SSLContext.getInstance(sslProtocol);
            sc.init(null, trustAllCerts, new java.security.SecureRandom());
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            throw new IllegalStateException("Failed to initialize SSL context.", e);
        }

        SSLSocketFactory sslSocketFactory = sc.getSocketFactory();

        try (SSLSocket sslSocket = (SSLSocket) sslSocketFactory.createSocket()) {
            sslSocket.connect(new InetSocketAddress(hostAddress, port), timeout);
            sslSocket.setSoTimeout(sslSocketTimeout);
            sslSocket.startHandshake();
        }

        X509Certificate[] result = null;

        // convert the certificate list to the desired array type
        // or return null if no certificates were received
        if (connectionCertificates.size() > 0) {
            result = new X509Certificate[connectionCertificates.size()];
            result = connectionCertificates.toArray(result);
        } else {
            result = null;
        }

        return result;
    }

    public boolean isCertsTrusted() {
        return certsTrusted;
    }

    /**
     * Returns the certificates received by the last connect() call.
     */
    public List<X509Certificate> getCertificateChain() {

        if (connectionCertificates == null || connectionCertificates.isEmpty()) {
            throw new IllegalStateException("connect() was not called or was not successful.");
        }
        return connectionCertificates;
    }

    /**
     * Returns just the end-entity certificate from the chain returned from the configured host
     *
     * @return the end-entity certificate for the configured host name
     */
    public X509Certificate getCertificate() {

        if (connectionCertificates == null || connectionCertificates.isEmpty()) {
            throw new IllegalStateException("connect() was not called or was not successful.");
        }
        return connectionCertificates.get(0);
    }

    /**
     * Loads security properties from a file whose location is specified in the security.properties
     * system property. If the security.properties system property is not set, returns an empty set
     * of properties.
     *
     * @return the properties set.
     */
    private Properties loadSecurityProperties() {
        Properties properties = new Properties();

        String path = System.getProperty(SECURITY_PROPERTIES);
        if (path != null) {
            try (FileInputStream input = new FileInputStream(path)) {
                properties.load(input);
            } catch (IOException e) {
                throw new IllegalArgumentException(String.format("Error loading security properties %s",
                                                                 SECURITY_PROPERTIES), e);
            }
        }
        return properties;
    }
}
