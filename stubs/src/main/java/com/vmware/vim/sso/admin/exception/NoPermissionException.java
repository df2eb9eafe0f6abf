/*
 * Stand-in for the SSO admin library's NoPermissionException (outside code, not served by any registry).
 */
package com.vmware.vim.sso.admin.exception;

public class NoPermissionException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public NoPermissionException(String message) {
        super(message);
    }
}
