/*
 * Stands in for the TLS settings of the cloud cell's REST client library (outside code): the
 * socket factory its clients open TLS connections with.
 */
package com.vmware.cxfrestclient;

import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class CxfClientSecurityContext {

    private final SSLSocketFactory sslSocketFactory;

    private CxfClientSecurityContext(SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }

    /**
     * The Java runtime's default TLS settings: its trust store, with host names verified.
     */
    public static CxfClientSecurityContext getDefaultCxfClientSecurityContext() {
        try {
            return new CxfClientSecurityContext(SSLContext.getDefault().getSocketFactory());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public SSLSocketFactory getSSLSocketFactory() {
        return sslSocketFactory;
    }
}
