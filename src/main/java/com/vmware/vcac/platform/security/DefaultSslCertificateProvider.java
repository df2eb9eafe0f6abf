package com.vmware.vcac.platform.security;

import java.security.cert.X509Certificate;

/**
 * Provides the certificate trust managers accept by default.
 */
public interface DefaultSslCertificateProvider {

    /**
     * @return the certificate trusted by default; null for none.
     */
    X509Certificate getDefaultSslCertificate();
}
