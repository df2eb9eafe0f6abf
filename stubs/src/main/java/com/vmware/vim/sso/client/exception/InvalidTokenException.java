/*
 * Stand-in for the SSO client library's InvalidTokenException (outside code, not served by any registry).
 */
package com.vmware.vim.sso.client.exception;

public class InvalidTokenException extends SsoException {

    private static final long serialVersionUID = 1L;

    public InvalidTokenException(String message) {
        super(message);
    }

    public InvalidTokenException(String message, Throwable cause) {
        super(message, cause);
    }
}
