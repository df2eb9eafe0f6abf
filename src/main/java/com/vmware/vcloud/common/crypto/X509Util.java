/*
 * Converts between PEM text and X.509 certificates, and finds the JVM's default X.509 trust
 * manager. createCertificates parses every certificate in a text with one X.509 factory.
 * getPemEncodedCert writes one certificate as Base64 between the BEGIN and END markers, and
 * getPemEncodedCerts joins those blocks, so its output can be read back by createCertificates.
 */
package com.vmware.vcloud.common.crypto;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Reads and writes X.509 certificates in PEM form.
 */
public final class X509Util {

   private static final String BEGIN = "-----BEGIN CERTIFICATE-----";

   private static final String END = "-----END CERTIFICATE-----";

   private X509Util() {
   }

   /**
    * @param pem one or more PEM certificates
    * @return the certificates, in the order of the text
    */
   public static List<X509Certificate> createCertificates(String pem) throws CertificateException {
      CertificateFactory factory = CertificateFactory.getInstance("X.509");
      // The text is read as US-ASCII, which is enough for PEM, whose markers and Base64 are all
      // ASCII.
      List<X509Certificate> certificates = new ArrayList<>();
      for (Certificate certificate : factory.generateCertificates(
            new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)))) {
         // The cast holds because an X.509 factory yields X509Certificate objects.
         certificates.add((X509Certificate) certificate);
      }
      return certificates;
   }

   public static String getPemEncodedCert(X509Certificate certificate) throws IOException {
      try {
         // A MIME encoder with line length 64 and a newline separator gives PEM's 64-character
         // lines; for example, a 1000-byte DER certificate becomes 1336 Base64 characters in 21
         // lines, the last one 56 long.
         String body = Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII))
               .encodeToString(certificate.getEncoded());
         // The encoder adds no separator after its last line, so a newline is added before END;
         // the trailing newline lets blocks be joined directly.
         return BEGIN + "\n" + body + "\n" + END + "\n";
      } catch (CertificateEncodingException e) {
         throw new IOException(e);
      }
   }

   public static String getPemEncodedCerts(X509Certificate[] certificates) throws IOException {
      // An empty array gives an empty string.
      StringBuilder pem = new StringBuilder();
      for (X509Certificate certificate : certificates) {
         pem.append(getPemEncodedCert(certificate));
      }
      return pem.toString();
   }

   /**
    * @return the trust manager of the JVM's default trust store
    */
   public static X509TrustManager getSystemDefaultTrustManager() throws KeyStoreException, NoSuchAlgorithmException {
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // Passing a null KeyStore makes the factory use the JVM's default trust store.
      factory.init((KeyStore) null);
      // Returns the first X.509 trust manager, since the factory may list managers of other kinds.
      for (TrustManager trustManager : factory.getTrustManagers()) {
         if (trustManager instanceof X509TrustManager) {
            return (X509TrustManager) trustManager;
         }
      }
      throw new KeyStoreException("No X.509 trust manager");
   }
}
