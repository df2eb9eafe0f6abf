/*
 * Stand-in for the SSO client library's exception for a token service that cannot be reached or
 * answers with an error (outside code, not served by any registry).
 */
package com.vmware.vim.sso.client.exception;

public class ServerCommunicationException extends SsoException {

    private static final long serialVersionUID = 1L;

    public ServerCommunicationException(String message, Throwable cause) {
        super(message, cause);
    }
}
