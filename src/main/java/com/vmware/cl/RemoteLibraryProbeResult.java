package com.vmware.cl;

import java.security.cert.X509Certificate;

/**
 * Remote content library probe result
 */
public class RemoteLibraryProbeResult {

    /**
     * Remote probe status enumeration
     */
    public static enum Status {
        SUCCESS,
        INVALID_URL_OR_PASSWORD,
        TIMED_OUT,
        RESOURCE_NOT_FOUND,
        CERTIFICATE_ERROR,
        UNKNOWN_ERROR,
    }

    /**
     * The status defaults to SUCCESS, so a result whose status is never set reports success.
     */
    private Status status = Status.SUCCESS;
    private String sslThumbprint;
    private X509Certificate sslCertificate;
    /**
     * The certificate, thumbprint and error message stay null unless a setter is called.
     */
    private String errorMessage;

    /**
     * Returns remote probe status
     */
    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Returns SSL thumbprint of the remote library
     */
    public String getSslThumbprint() {
        return sslThumbprint;
    }

    public void setSslThumbprint(String sslThumbprint) {
        this.sslThumbprint = sslThumbprint;
    }

    /**
     * Returns SSL certificate of the remote library
     */
    public X509Certificate getSslCertificate() {
        return sslCertificate;
    }

    public void setSslCertificate(X509Certificate sslCertificate) {
        this.sslCertificate = sslCertificate;
    }

    /**
     * Returns error message
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
