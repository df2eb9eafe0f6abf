/*
 * Stands in for the TLS settings of the cloud cell's REST client library (outside code): the
 * socket factory its clients open TLS connections with, and whether they check that the server's
 * certificate names the host they asked for.
 */
package com.vmware.cxfrestclient;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class CxfClientSecurityContext {

    private final SSLSocketFactory sslSocketFactory;
    private final boolean verifyHostname;

    private CxfClientSecurityContext(SSLSocketFactory sslSocketFactory, boolean verifyHostname) {
        this.sslSocketFactory = sslSocketFactory;
        this.verifyHostname = verifyHostname;
    }

    /**
     * The Java runtime's default TLS settings: its trust store, with host names verified.
     */
    public static CxfClientSecurityContext getDefaultCxfClientSecurityContext() {
        try {
            return new CxfClientSecurityContext(SSLContext.getDefault().getSocketFactory(), true);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * TLS settings of their own.
     *
     * @param keyStore the client's keys, or null for none
     * @param keyStorePassword the password of the keys
     * @param trustStore the certificates trusted, or null for the trust store the javax.net.ssl.*
     *        system properties name at this call (else the Java runtime's)
     * @param protocol the TLS protocol, or null for "TLS"
     * @param verifyHostname whether the server's certificate must name the host
     */
    public static CxfClientSecurityContext getCxfClientSecurityContext(KeyStore keyStore, char[] keyStorePassword,
                                                                       KeyStore trustStore, String protocol,
                                                                       boolean verifyHostname)
            throws GeneralSecurityException {
        KeyManagerFactory keyManagers = null;
        if (keyStore != null) {
            keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keyStore, keyStorePassword);
        }
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(trustStore);
        SSLContext context = SSLContext.getInstance(protocol == null ? "TLS" : protocol);
        context.init(keyManagers == null ? null : keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        return new CxfClientSecurityContext(context.getSocketFactory(), verifyHostname);
    }

    public SSLSocketFactory getSSLSocketFactory() {
        return sslSocketFactory;
    }

    public boolean isVerifyHostname() {
        return verifyHostname;
    }
}
