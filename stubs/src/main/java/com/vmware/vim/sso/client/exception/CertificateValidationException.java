/*
 * Stand-in for the SSO client library's exception for a token service whose certificate is not
 * trusted (outside code, not served by any registry).
 */
package com.vmware.vim.sso.client.exception;

public class CertificateValidationException extends SsoException {

    private static final long serialVersionUID = 1L;

    public CertificateValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
