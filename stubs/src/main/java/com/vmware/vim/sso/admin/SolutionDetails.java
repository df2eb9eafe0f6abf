/*
 * Stand-in for the SSO admin library's solution user details (outside code, not served by any registry).
 */
package com.vmware.vim.sso.admin;

import java.security.cert.X509Certificate;

public class SolutionDetails {

    private final X509Certificate certificate;
    private final String description;

    public SolutionDetails(X509Certificate certificate, String description) {
        this.certificate = certificate;
        this.description = description;
    }

    public X509Certificate getCertificate() {
        return certificate;
    }

    public String getDescription() {
        return description;
    }
}
