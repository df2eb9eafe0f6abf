/*
 * Reports a failed certificate validation, optionally carrying the SHA-1 thumbprint and
 * certificate for the caller to inspect or display.
 */
package com.vmware.vshield.commons.utils.trust;

import com.vmware.vshield.commons.exceptions.BaseException;
import com.vmware.vshield.commons.utils.rest.CommonErrorCode;

import java.security.cert.X509Certificate;

public class UntrustedCertificateException extends BaseException {

   private static final long serialVersionUID = 8308020040486969772L;
   private String certSha1Hash;
   private X509Certificate cert;

   public UntrustedCertificateException(Throwable cause) {
      super(CommonErrorCode.UNTRUSTED_CERTIFICATE_EXCEPTION, "Certificate validation failed",
            cause);

   }

   /**
    * Unlike the single-argument constructor, passes no error code to BaseException and records the
    * thumbprint.
    */
   public UntrustedCertificateException(Throwable cause, String thumbprint) {
      super(cause, "Certificate validation failed");
      this.setCertSha1Hash(thumbprint);
   }

   public String getCertSha1Hash() {
      return certSha1Hash;
   }

   public void setCertSha1Hash(String certSha1Hash) {
      this.certSha1Hash = certSha1Hash;
   }

   public X509Certificate getCert() {
      return cert;
   }

   /**
    * The certificate is only set through this setter; no constructor fills it.
    */
   public void setCert(X509Certificate cert) {
      this.cert = cert;
   }

}
