/*
 * Builds an X509 trust manager that trusts the certificate given to its constructor plus whatever
 * is in the trust store named by a system property. In secure mode the constructor loads that
 * store, or an empty one when no path is set, adds the certificate under a random alias if it is
 * absent, and builds a JDK trust manager to which the checks are delegated. In legacy mode, chosen
 * by a static flag read at construction, no delegate is built and every check falls to the parent
 * class. Failures while building the store or factory are logged and rethrown as
 * IllegalStateException.
 */
package com.vmware.vcac.platform.security;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.UUID;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adapts {@link X509Certificate} to {@link X509TrustManager}.
 */
abstract class CafeAbstractTrustManagerAdapter extends CafeAbstractTrustManager {

   private static final String TRUST_STORE_PATH_PROPERTY_NAME = "javax.net.ssl.trustStore";
   private static final String TRUST_STORE_PASSWORD_PROPERTY_NAME = "ks.password";

   private static final Logger logger = LoggerFactory
         .getLogger(CafeAbstractTrustManagerAdapter.class);

   /**
    * Static and shared by all instances; it is read only in the constructor, so changing it
    * affects only adapters created afterwards.
    */
   private static boolean isLegacyModeEnabled = false;

   /**
    * Null in legacy mode, and also whenever the factory yields no X509 trust manager; each check
    * method then uses the parent class's behaviour.
    */
   private X509TrustManager trustManagerDelegate;

   /**
    * init in secure mode by default, but legacy mode can be enabled with {@link #setLegacyModeEnabled(boolean)}
    */
   public CafeAbstractTrustManagerAdapter(final X509Certificate certificate) {
      if (isLegacyModeEnabled) {
         initLegacyMode();
      } else {
         initSecureMode(certificate);
      }
   }

   void initSecureMode(final X509Certificate certificate) {
      if (certificate == null) {
         throw new IllegalArgumentException(
               "Non-null certificate required");
      }
      final KeyStore store = initKeyStore(certificate);
      this.trustManagerDelegate = initTrustManagerDelegate(store);
   }

   void initLegacyMode() {
      this.trustManagerDelegate = null;
   }

   /**
    * Please use this method only as a last resort if all options to specify a
    * trust store to the SDK fail. Legacy mode is disabled by default.
    */
   public static void setLegacyModeEnabled(final boolean isLegacyModeEnabled) {
      CafeAbstractTrustManagerAdapter.isLegacyModeEnabled = isLegacyModeEnabled;
   }

   @Override
   public void checkClientTrusted(final X509Certificate[] chain,
                                  final String authType) throws CertificateException {
      // Without a delegate, the parent rejects every client chain with a CertificateException.
      if (this.trustManagerDelegate == null) {
         super.checkClientTrusted(chain, authType);
      } else {
         this.trustManagerDelegate.checkClientTrusted(chain, authType);
      }
   }

   @Override
   public void checkServerTrusted(final X509Certificate[] chain,
                                  final String authType) throws CertificateException {
      // Without a delegate, the parent tests each chain entry through isCertificateTrusted and
      // then compares against the default SSL certificate.
      if (this.trustManagerDelegate == null) {
         super.checkServerTrusted(chain, authType);
      } else {
         this.trustManagerDelegate.checkServerTrusted(chain, authType);
      }
   }

   @Override
   public X509Certificate[] getAcceptedIssuers() {
      if (this.trustManagerDelegate == null) {
         return super.getAcceptedIssuers();
      } else {
         return this.trustManagerDelegate.getAcceptedIssuers();
      }
   }

   private X509TrustManager initTrustManagerDelegate(final KeyStore store) {
      TrustManagerFactory factory = null;
      try {
         factory = TrustManagerFactory.getInstance(TrustManagerFactory
               .getDefaultAlgorithm());
      } catch (final NoSuchAlgorithmException e) {
         final String message = "Could not construct a trust manager factory";
         // logAndThrow always throws, so factory is never null when init runs below.
         logAndThrow(message, e);
      }

      try {
         factory.init(store);
      } catch (final KeyStoreException e) {
         final String message = "Could not init a trust manager factory with a key store";
         logAndThrow(message, e);
      }

      X509TrustManager manager = null;
      // Takes the first X509TrustManager the factory returns; if there is none, null is returned.
      for (final TrustManager currentManager : factory.getTrustManagers()) {
         if (currentManager instanceof X509TrustManager) {
            manager = (X509TrustManager) currentManager;
            break;
         }
      }

      return manager;
   }

   private static String getKeystoreType(final String nonFipsType) {
      // Use the BCFKS keystore type when BCFIPS is the default JCE provider
      final Provider defaultProvider = Security.getProviders()[0];
      // When a BCFIPS provider comes first, the BCFKS type replaces the given type; otherwise the
      // given type, here KeyStore.getDefaultType(), is kept.
      if ("BCFIPS".equals(defaultProvider.getName())) {
         logger.debug("Will use BCFKS keystore type");
         return "BCFKS";
      } else {
         logger.debug("Will use {} keystore type", nonFipsType);
         return nonFipsType;
      }
   }

   private KeyStore initKeyStore(final X509Certificate certificate) {
      KeyStore store = null;
      try {
         store = KeyStore.getInstance(getKeystoreType(KeyStore.getDefaultType()));
      } catch (final KeyStoreException e) {
         final String message = "Could not construct a trust store representation";
         logAndThrow(message, e);
      }

      final String path = System.getProperty(TRUST_STORE_PATH_PROPERTY_NAME);
      // The password falls back to a fixed default when the ks.password property is unset.
      final char[] password = System.getProperty(
            TRUST_STORE_PASSWORD_PROPERTY_NAME, "<trust-store-password>").toCharArray();

      FileInputStream stream = null;
      try {
         if (path != null) {
            logger.debug(
                  "Path to existing trust store provided - '{}', it will be used"
                        + " to manage trust", path);
            stream = new FileInputStream(path);
         }

         // With a null stream, KeyStore.load creates an empty store, so without a trust store path
         // only the given certificate will be trusted.
         store.load(stream, password);
      } catch (IOException | NoSuchAlgorithmException | CertificateException e) {
         final String message = "Could not load a trust store at the specified path";
         logAndThrow(message, e);
      } finally {
         // Closed in finally so the file is released even if loading fails; a failure to close is
         // only logged.
         if (stream != null) {
            try {
               stream.close();
            } catch (final IOException e) {
               logger.warn(
                     "Could not close stream to a trust store file", e);
            }
         }
      }

      // The certificate is added to the in-memory store only; the trust store file is never
      // written.
      importCertificate(store, certificate);

      return store;
   }

   private void importCertificate(final KeyStore store,
                                  final X509Certificate certificate) {
      try {
         // getCertificateAlias returns an alias when an equal certificate is already stored, so a
         // repeat import adds no second entry.
         String alias = store.getCertificateAlias(certificate);
         if (alias == null) {
            // A random UUID keeps the new alias from colliding with aliases already in the loaded
            // store.
            alias = UUID.randomUUID().toString();
            logger.debug(
                  "Certificate with thumbprint '{}' not found in trust store,"
                        + " importing to trust store with alias '{}'",
                  CertificateUtil
                        .computeCertificateThumbprint(certificate),
                  alias);
            store.setCertificateEntry(alias, certificate);
         }
      } catch (final KeyStoreException e) {
         final String message = "Could not import certificate in trust store";
         logAndThrow(message, e);
      }
   }

   private void logAndThrow(final String message, final Exception exception) {
      // The message goes to the error log without the stack trace, which is logged only at debug
      // level.
      logger.error(message);
      logger.debug(message, exception);
      throw new IllegalStateException(message, exception);
   }
}
