/*
 * Stand-in for the SSO client library's TimeSynchronizationException (outside code, not served by any registry).
 */
package com.vmware.vim.sso.client.exception;

public class TimeSynchronizationException extends SsoException {

    private static final long serialVersionUID = 1L;

    public TimeSynchronizationException(String message) {
        super(message);
    }

    public TimeSynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
