/*
 * Trusts a peer certificate only when its encoded form is byte-for-byte identical to the single
 * certificate given at construction. The encoding is captured once in init, so each check is an
 * array comparison; equals and hashCode follow the configured certificate.
 */
package com.vmware.vcac.platform.security;

import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

/**
 * TrustManager implementation that verifies that a certificate
 * in chain has the exactly the same encoded form as the one
 * this TrustManager was configured with.
 *
 */
public class CertificateTrustManager extends CafeAbstractTrustManagerAdapter {

    private X509Certificate certificate;
    private byte[] certificateBytes;

    public CertificateTrustManager(X509Certificate certificate) {
        super(certificate);
        init(certificate);
    }

    /**
     * Returns effective trusted certificate.
     *
     * @return effective trusted certificate
     */
    private X509Certificate getCertificate() {
        return this.certificate;
    }

    private void init(X509Certificate certificate) {
        this.certificate = certificate;
        try {
            // Encoding up front makes an unencodable certificate fail at construction with
            // IllegalArgumentException rather than during a later check.
            this.certificateBytes = certificate.getEncoded();
        } catch (CertificateEncodingException e) {
            throw new IllegalArgumentException("Cannot get encoded form of specified certificate", e);
        }
    }

    @Override
    protected boolean isCertificateTrusted(X509Certificate cert, String authType) throws CertificateException {
        // authType is ignored; a certificate that cannot be encoded throws
        // CertificateEncodingException, a CertificateException, to the caller.
        return Arrays.equals(this.certificateBytes, cert.getEncoded());
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null certificate hashes to 31, otherwise 31 plus the certificate's hash.
        result = prime * result + ((getCertificate() == null) ? 0 : getCertificate().hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        // Two managers are equal exactly when their certificates are equal, consistent with
        // hashCode.
        CertificateTrustManager other = (CertificateTrustManager) obj;
        if (getCertificate() == null) {
            if (other.getCertificate() != null)
                return false;
        } else if (!getCertificate().equals(other.getCertificate()))
            return false;
        return true;
    }
    }
