/*
 * Stand-in for the SSO admin library's InvalidPrincipalException (outside code, not served by any registry).
 */
package com.vmware.vim.sso.admin.exception;

public class InvalidPrincipalException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public InvalidPrincipalException(String message) {
        super(message);
    }
}
