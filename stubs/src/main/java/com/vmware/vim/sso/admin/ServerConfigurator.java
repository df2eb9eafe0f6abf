/*
 * Stand-in for the SSO admin library's server settings view (outside code, not served by any
 * registry).
 */
package com.vmware.vim.sso.admin;

import java.security.cert.X509Certificate;
import java.util.Set;

public interface ServerConfigurator {

    /**
     * @return the certificates the SSO server signs its tokens with.
     */
    Set<X509Certificate> getIssuersCertificates();
}
