/*
 * Accepts a server chain when its leaf certificate is in a static certificate set, its SHA-1
 * thumbprint is in a static thumbprint set, or the JDK default trust store validates it. Both sets
 * are shared by every instance and changed through the static add and remove methods, so an entry
 * added anywhere affects every later check. The default trust manager is loaded on first need and
 * cached, and an allow-all property turns a rejection by it into a debug log.
 */
package com.vmware.vshield.commons.utils.trust;

import com.google.common.collect.ConcurrentHashMultiset;
import com.google.common.collect.Multiset;
import com.vmware.nsx.logging.Logger;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class AddedTrustManager implements X509TrustManager {

   private static final Logger logger = Logger.getLogger();
   /**
    * Multisets keep counts: an entry added twice stays until it is removed twice.
    */
   private static Multiset<X509Certificate> certs = ConcurrentHashMultiset.create();
   private static Multiset<String> thumbprints = ConcurrentHashMultiset.create();

   /**
    * Read once at class load; true only when the property is "true", ignoring case.
    */
   private static final Boolean bAllowAll = Boolean.getBoolean("AddedTrustManager.allowAll");
   static {
      // A missing property gives null, which addTrustedThumbprint ignores; any failure is logged
      // so class loading still succeeds.
      try {
         String thumbprint = System.getProperty("AddedTrustManager.trustedThumbprint") ;
         addTrustedThumbprint(thumbprint);
      } catch (Throwable t) {
         logger.error(t, "");
      }
   }
   public AddedTrustManager() {
      super();
   }

   public static void addTrustedCert(X509Certificate cert) {
      // TODO: Check for validity
      if (cert == null) {
         return;
      }
      certs.add(cert);
   }

   /**
    * Unparseable bytes yield null from getCertificate, which the overload then ignores, leaving
    * only a warning log.
    */
   public static void addTrustedCert(final byte[] certBytes) {
      if (certBytes == null) {
         return;
      }
      X509Certificate cert = getCertificate(certBytes);
      addTrustedCert(cert);
   }

   public static void removeTrustedCert(final X509Certificate cert) {
      if (cert == null) {
         return;
      }
      certs.remove(cert);
   }

   public static void removeTrustedCert(final byte[] certBytes) {
      if (certBytes == null) {
         return;
      }
      X509Certificate cert = getCertificate(certBytes);
      removeTrustedCert(cert);
   }

   /**
    * Matching is exact string equality, so a thumbprint must use getThumbprint's uppercase,
    * colon-separated form.
    */
   public static void addTrustedThumbprint(String thumbprint) {
      if (thumbprint == null) {
         return;
      }
      thumbprints.add(thumbprint);
   }

   public static void removeTrustedThumbprint(String thumbprint) {
      if (thumbprint == null) {
         return;
      }
      thumbprints.remove(thumbprint);
   }

   private static X509TrustManager defaultTrustManager = null;

   /**
    * The class lock makes first-call loading happen once; on failure nothing is cached and the
    * next call tries again.
    */
   private static synchronized void defaultCheckServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
      if (defaultTrustManager == null) {
         try {
            char[] passphrase = "changeit".toCharArray();
            char SEP = File.separatorChar;
            File dir = new File(System.getProperty("java.home") + SEP + "lib" + SEP + "security");
            File file = new File(dir, "jssecacerts");
            // jssecacerts takes precedence over cacerts when it exists.
            if (!file.isFile()) {
               file = new File(dir, "cacerts");
            }
            System.out.println("Loading KeyStore " + file + "...");
            InputStream in = new FileInputStream(file);
            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
            ks.load(in, passphrase);
            in.close();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(ks);
            defaultTrustManager = (X509TrustManager) tmf.getTrustManagers()[0];
         } catch (Exception e) {
            throw new CertificateException("Unable to initialize default trust manager : " + e.getMessage(), e);
         }
      }
      defaultTrustManager.checkServerTrusted(chain, authType);
   }

   private final static char[] HEXDIGITS = "0123456789ABCDEF".toCharArray();
   public static String toHexString(byte[] bytes) {
       return toHexString(bytes, ":");
   }

   /**
    * Two uppercase hex digits per byte with the separator only between bytes, e.g. {0x0F, (byte)
    * 0xA0} with ":" gives "0F:A0".
    */
   public static String toHexString(byte[] bytes, String separator) {
       StringBuilder sb = new StringBuilder(bytes.length * 3);
       String nextSeparator = "";
       for (int b : bytes) {
           // Masking maps a signed byte to 0..255: (byte) 0xAB = -85 becomes 171, whose nibbles 10
           // and 11 give "AB".
           b &= 0xff;
           sb.append(nextSeparator);
           sb.append(HEXDIGITS[b >> 4]);
           sb.append(HEXDIGITS[b & 15]);
           nextSeparator = separator;
       }
       return sb.toString().trim();
   }

   /**
    * SHA-1 over the certificate's DER encoding, formatted with colons between bytes.
    */
   public static String getThumbprint(X509Certificate cert) throws NoSuchAlgorithmException,
                                                            CertificateEncodingException {
      MessageDigest sha1 = null;
      try {
         sha1 = MessageDigest.getInstance("SHA1");
      } catch (NoSuchAlgorithmException e) {
      }

      try {
         sha1.update(cert.getEncoded());
      } catch (CertificateEncodingException e) {
      }
      return toHexString(sha1.digest());
   }

   /**
    * Null for null input or any parse failure, which is logged as a warning.
    */
   public static X509Certificate getCertificate(final byte[] certBytes) {
      X509Certificate cert = null;

      try {
         if (certBytes != null) {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream is = new ByteArrayInputStream(certBytes);
            cert = (X509Certificate) cf.generateCertificate(is);
         }
      } catch (Exception e) {
         logger.warn(e, "");
      }
      return cert;
   }

   public X509Certificate[] getAcceptedIssuers() {
      logger.info("Returning empty Certificate from getAcceptedIssuers");
      return new X509Certificate[0];
   }
   /**
    * Never throws, so any client chain passes.
    */
   public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      logger.info("checkClientTrusted returning NO-OP");
   }
   /**
    * Only chain[0] is matched against the sets; any exception there, such as from an empty chain,
    * is ignored and the default trust-store check decides instead.
    */
   public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      try {
         if (chain != null) {
            if (certs.contains(chain[0])) {
               if (bAllowAll) {
                  logger.info("Allowing based on match for cert {}", chain[0].getSubjectDN());
               }
               return;
            }
            if (thumbprints.contains(getThumbprint(chain[0]))) {
               if (bAllowAll) {
                  logger.info("Allowing based on match for cert thumbprint {}",
                              getThumbprint(chain[0]));
               }
               return;
            }
         }
      } catch (Exception e) {
         // ignore
      }
      try {
         defaultCheckServerTrusted(chain, authType);
      } catch (CertificateException ce) {
         // With allow-all on, a chain the default trust store rejects is still accepted.
         if (bAllowAll) {
            logger.debug("Suppressing exception {} based on allowAll flag", ce.getMessage());
         } else {
            throw ce;
         }
      }
   }
}
