/*
 * Stand-in for the SSO admin library's server settings view (outside code, not served by any
 * registry).
 */
package com.vmware.vim.sso.admin;

import java.security.cert.CertPath;
import java.security.cert.X509Certificate;
import java.util.Set;

public interface ServerConfigurator {

    /**
     * @return the certificates the SSO server signs its tokens with.
     */
    Set<X509Certificate> getIssuersCertificates();

    /**
     * @return the chains of the certificates the server knows.
     */
    Set<CertPath> getKnownCertificateChains();

    /** @return the longest lifetime of a holder-of-key token, in milliseconds. */
    long getMaximumHoKTokenLifetime();

    /** @return the longest lifetime of a bearer token, in milliseconds. */
    long getMaximumBearerTokenLifetime();
}
