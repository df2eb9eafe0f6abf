/*
 * Stand-in for the SSO admin library's InternalError (outside code, not served by any registry).
 */
package com.vmware.vim.sso.admin.exception;

public class InternalError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public InternalError(String message) {
        super(message);
    }
}
