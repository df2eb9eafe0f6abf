package com.vmware.vcac.authentication.sts;

import java.security.cert.X509Certificate;

/**
 * Where the identity manager is, and the certificate it is trusted by.
 */
public class SsoEndpoint {

    public String host;
    public int port;
    public X509Certificate sslCertificate;

    public SsoEndpoint() {
    }

    public SsoEndpoint(String host, int port, X509Certificate sslCertificate) {
        this.host = host;
        this.port = port;
        this.sslCertificate = sslCertificate;
    }
}
