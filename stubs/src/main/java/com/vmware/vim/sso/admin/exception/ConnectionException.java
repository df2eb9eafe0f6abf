/*
 * Stand-in for the SSO admin library's ConnectionException (outside code, not served by any registry).
 */
package com.vmware.vim.sso.admin.exception;

public class ConnectionException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ConnectionException(String message) {
        super(message);
    }
}
