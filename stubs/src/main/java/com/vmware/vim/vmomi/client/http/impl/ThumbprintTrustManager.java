// Stand-in for the vmomi client library (outside code): accepts a server's certificate when the
// thumbprint verifier answers MATCH for the SHA-1 thumbprint of its leaf certificate.
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;
import javax.net.ssl.X509TrustManager;

public class ThumbprintTrustManager implements X509TrustManager {

   private final ThumbprintVerifier verifier;

   public ThumbprintTrustManager(ThumbprintVerifier verifier) {
      this.verifier = verifier;
   }

   public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      String thumbprint = thumbprint(chain[0]);
      ThumbprintVerifier.Result result = verifier.verify(thumbprint);
      if (result != ThumbprintVerifier.Result.MATCH) {
         throw new CertificateException("Server certificate thumbprint " + thumbprint + " is not accepted: " + result);
      }
      try {
         verifier.onSuccess(chain, thumbprint, result, false, false);
      } catch (SSLException e) {
         throw new CertificateException(e);
      }
   }

   public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      throw new CertificateException("Client certificates are not checked here");
   }

   public X509Certificate[] getAcceptedIssuers() {
      return new X509Certificate[0];
   }

   /** The SHA-1 digest of the certificate, as colon-separated upper-case hex pairs. */
   public static String thumbprint(X509Certificate certificate) throws CertificateException {
      try {
         byte[] digest = MessageDigest.getInstance("SHA-1").digest(certificate.getEncoded());
         StringBuilder text = new StringBuilder();
         for (byte b : digest) {
            if (text.length() > 0) {
               text.append(':');
            }
            text.append(String.format("%02X", b));
         }
         return text.toString();
      } catch (GeneralSecurityException e) {
         throw new CertificateException(e);
      }
   }
}
