/*
 * Stand-in for the SSO HTTP library's signature algorithms (outside code, not served by any
 * registry): the algorithm a holder-of-key request signature is made with.
 */
package com.vmware.vim.sso.http;

public enum SignatureAlgorithm {

    RSA_SHA512("RSA-SHA512", "SHA512withRSA", "SHA-512");

    private final String headerName;
    private final String signatureName;
    private final String digestName;

    SignatureAlgorithm(String headerName, String signatureName, String digestName) {
        this.headerName = headerName;
        this.signatureName = signatureName;
        this.digestName = digestName;
    }

    /**
     * @return the name written in the Authorization header.
     */
    public String getHeaderName() {
        return headerName;
    }

    /**
     * @return the JCA signature algorithm.
     */
    public String getSignatureName() {
        return signatureName;
    }

    /**
     * @return the JCA digest the request body is hashed with.
     */
    public String getDigestName() {
        return digestName;
    }
}
