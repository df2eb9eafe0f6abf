/*
 * Stand-in for the SSO admin library's NotAuthenticatedException (outside code, not served by any registry).
 */
package com.vmware.vim.sso.admin.exception;

public class NotAuthenticatedException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public NotAuthenticatedException(String message) {
        super(message);
    }
}
