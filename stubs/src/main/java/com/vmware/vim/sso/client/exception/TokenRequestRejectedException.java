/*
 * Stand-in for the SSO client library's TokenRequestRejectedException (outside code, not served by any registry).
 */
package com.vmware.vim.sso.client.exception;

public class TokenRequestRejectedException extends SsoException {

    private static final long serialVersionUID = 1L;

    public TokenRequestRejectedException(String message) {
        super(message);
    }

    public TokenRequestRejectedException(String message, Throwable cause) {
        super(message, cause);
    }
}
