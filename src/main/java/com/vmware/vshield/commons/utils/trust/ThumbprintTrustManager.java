/*
 * Trusts a server only when the SHA-1 thumbprint of its leaf certificate matches, ignoring case, a
 * thumbprint registered with any of the given providers. Providers are queried on every check, so
 * newly registered thumbprints apply to the next handshake. Every failure is wrapped in
 * UntrustedCertificateException carrying the computed thumbprint.
 */
package com.vmware.vshield.commons.utils.trust;

import com.vmware.nsx.logging.Logger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public class ThumbprintTrustManager implements X509TrustManager {
   private static Logger log = Logger.getLogger();

   private ThumbprintProvider[] thumbprintProvider;

   public ThumbprintTrustManager(ThumbprintProvider[] provider) {
      this.thumbprintProvider = provider;
   }

   public void checkClientTrusted(X509Certificate[] certificates, String authType)
            throws CertificateException {
      // Client authentication is not handled by this trust manager.
      throw new UnsupportedOperationException("Not implemented");
   }

   public void checkServerTrusted(X509Certificate[] certificates, String authType)
            throws CertificateException {
      String targetThumbPrint = null;
      try {
         // A null chain skips every check and the method returns normally.
         if (certificates != null) {
            targetThumbPrint = getThumbprint(certificates[0]);
            // loop over all the available thumbprintProviders to check if the cert can be trusted
            for (ThumbprintProvider tpprovider : thumbprintProvider) {
               for (String thumbprint : tpprovider.getAllRegisteredThumbprints()) {
                  if (thumbprint.equalsIgnoreCase(targetThumbPrint)) {
                     log.info("Received correct server thumbprint {}", targetThumbPrint);
                     return;
                  }
               }
            }
            log.info("thumbprint could not be validated : {}", targetThumbPrint);
            throw new CertificateException(targetThumbPrint
                     + " could not be validated against registered thumbprints");
         }
      } catch (Exception e) {
         // The no-match CertificateException thrown above also lands here, so callers see only
         // UntrustedCertificateException; its thumbprint is null if hashing failed.
         log.error(e, e.getMessage());
         UntrustedCertificateException untrusted = new UntrustedCertificateException(e,
                  targetThumbPrint);
         throw untrusted;
      }
   }

   private final static char[] HEXDIGITS = "0123456789ABCDEF".toCharArray();

   /**
    * Two uppercase hex digits per byte, separator only between bytes, e.g. {0x0F, (byte) 0xA0}
    * with ":" gives "0F:A0".
    */
   public String toHexString(byte[] bytes, String separator) {
      StringBuilder sb = new StringBuilder(bytes.length * 3);
      String nextSeparator = "";
      for (int b : bytes) {
         b &= 0xff;
         sb.append(nextSeparator);
         sb.append(HEXDIGITS[b >> 4]);
         sb.append(HEXDIGITS[b & 15]);
         nextSeparator = separator;
      }
      return sb.toString().trim();
   }

   /**
    * Digest and encoding failures propagate to the caller, where checkServerTrusted wraps them.
    */
   public String getThumbprint(X509Certificate cert) throws CertificateException,
            NoSuchAlgorithmException {
      MessageDigest sha1 = MessageDigest.getInstance("SHA1");
      sha1.update(cert.getEncoded());
      return toHexString(sha1.digest(), ":");
   }

   public X509Certificate[] getAcceptedIssuers() {
      return null;
   }

}
