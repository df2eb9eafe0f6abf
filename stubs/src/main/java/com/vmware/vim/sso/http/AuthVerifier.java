/*
 * Stand-in for the SSO HTTP library's holder-of-key request verifier (outside code, not served by
 * any registry).
 */
package com.vmware.vim.sso.http;

import com.vmware.vim.sso.client.SamlToken;

import java.io.IOException;

public interface AuthVerifier {

    /**
     * Checks the SIGN header of a request against the request itself.
     *
     * @param request the request as received.
     * @param httpTokens the values of its Authorization header.
     * @return the token the request was signed for, or null when no header verifies.
     * @throws IOException when the request body cannot be read.
     */
    SamlToken verifyToken(Request request, String[] httpTokens) throws IOException;
}
