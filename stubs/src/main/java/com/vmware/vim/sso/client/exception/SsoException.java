/*
 * Stand-in for the SSO client library's base exception (outside code, not served by any registry):
 * raised by the stand-in security token service client when a request fails.
 */
package com.vmware.vim.sso.client.exception;

public class SsoException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public SsoException(String message) {
        super(message);
    }

    public SsoException(String message, Throwable cause) {
        super(message, cause);
    }
}
