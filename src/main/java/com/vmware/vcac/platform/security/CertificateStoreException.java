/*
 * Unchecked exception for certificate and key store failures, so callers need not declare it; each
 * constructor passes its message and cause straight to RuntimeException.
 */
package com.vmware.vcac.platform.security;

/**
 * Failure to read, write or create certificates and keys.
 */
public class CertificateStoreException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public CertificateStoreException(String message) {
        super(message);
    }

    public CertificateStoreException(Throwable cause) {
        super(cause);
    }

    public CertificateStoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
