/*
 * Stand-in for the SSO HTTP library's holder-of-key request signer (outside code, not served by
 * any registry).
 */
package com.vmware.vim.sso.http;

import java.io.IOException;
import java.security.PrivateKey;

public interface AuthCalculator {

    /**
     * Signs a request with the key the token is bound to.
     *
     * @param request the request to sign.
     * @param key the private key of the token's holder.
     * @param token the token as XML.
     * @return the values of the Authorization header.
     * @throws IOException when the request body cannot be read.
     */
    String[] computeToken(Request request, PrivateKey key, String token) throws IOException;
}
