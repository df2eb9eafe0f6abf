/*
 * Signals an untrusted certificate error under ErrorCode.UNTRUSTED_CERTIFICATE_EXCEPTION, wrapping
 * the cause and message arguments; the certificate and its hash are attached afterward through
 * setters.
 */
package com.vmware.vshield.vsm.trustmgmt;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

import java.security.cert.X509Certificate;

public class UntrustedCertificateException extends BaseException {
    private static final long serialVersionUID = 8308020040486969772L;
    private String certShaHash;
    private X509Certificate cert;

    public UntrustedCertificateException(Throwable cause, Object... cargs) {
        super(ErrorCode.UNTRUSTED_CERTIFICATE_EXCEPTION, null, cause, cargs);
    }

    public String getCertShaHash() {
        return certShaHash;
    }

    /**
     * Stores the hash string as given; getCertShaHash returns null until this is called.
     */
    public void setCertShaHash(String certSha1Hash) {
        this.certShaHash = certSha1Hash;
    }

    public X509Certificate getCert() {
        return cert;
    }

    public void setCert(X509Certificate cert) {
        this.cert = cert;
    }
}
