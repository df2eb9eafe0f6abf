/*
 * Stand-in for the extension library's TLS verifier (outside code, not served by any registry): a
 * thumbprint verifier that accepts the server certificate whose thumbprint is the required one.
 */
package com.vmware.vcext.vim;

import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.security.cert.X509Certificate;

public class SslVerifier implements ThumbprintVerifier {

    private String requiredThumbprint;

    public void setRequiredThumbprint(String requiredThumbprint) {
        this.requiredThumbprint = requiredThumbprint;
    }

    @Override
    public Result verify(String thumbprint) {
        if (requiredThumbprint == null) {
            return Result.UNKNOWN;
        }
        return requiredThumbprint.equalsIgnoreCase(thumbprint) ? Result.MATCH : Result.MISMATCH;
    }

    @Override
    public void onSuccess(X509Certificate[] chain, String thumbprint, Result verifyResult, boolean isApprovedCA,
            boolean verifiedAssertions) {
    }
}
