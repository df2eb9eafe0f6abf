/*
 * Checks a server's certificate thumbprint for the vmomi HTTP client by exact string comparison
 * against one stored thumbprint. A set null value gives UNKNOWN.
 */
package com.vmware.vshield.vsm.sso.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;

public class VsmThumbprintVerifier implements ThumbprintVerifier {

    @Override
    public void onSuccess(X509Certificate[] peerChain, String peerThumbprint, Result matches, boolean subject, boolean purpose) throws SSLException {
        //NO OP
    }

    private final static Logger logger = Logger.getLogger();
    /**
     * Starts empty, so before any setter call every non-empty peer thumbprint yields MISMATCH.
     */
    private String _thumbprint = "";

    public void setVerifiedThumbprint(String thumbprint) {
        _thumbprint = thumbprint;
    }

    @Override
    public Result verify(String peerThumbprint) {

        logger.debug("Input Thumbprint :" + peerThumbprint + ", to be verified with:" + _thumbprint);

        if (_thumbprint == null) {
            return Result.UNKNOWN;
        } else if (_thumbprint.equals(peerThumbprint)) {
            return Result.MATCH;
        }
        return Result.MISMATCH;
    }
}
