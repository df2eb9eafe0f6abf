/*
 * Stand-in for the SSO client library's InternalError (outside code, not served by any registry):
 * the token service failed on its side.
 */
package com.vmware.vim.sso.client.exception;

public class InternalError extends SsoException {

    private static final long serialVersionUID = 1L;

    public InternalError(String message) {
        super(message);
    }

    public InternalError(String message, Throwable cause) {
        super(message, cause);
    }
}
