/*
 * Contract for verifying a target's certificate from a SHA-1 hash and raw bytes, and for checking
 * a target.
 */
package com.vmware.vshield.commons.utils.trust;

import java.security.cert.X509Certificate;

public interface CertificateManagement {

   X509Certificate verifyCert(String target, String certSha1Hash, byte[] certBytes)
      throws UntrustedCertificateException, Exception;

   void checkCert(String target) throws Exception;
}
