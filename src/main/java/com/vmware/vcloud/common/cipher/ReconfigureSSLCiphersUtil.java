package com.vmware.vcloud.common.cipher;

import com.vmware.vcloud.common.crypto.EncryptionManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Collections;

import org.apache.commons.configuration.PropertiesConfiguration;

/**
 * Edits the SSL cipher suites the cell refuses, kept in the setting {@value #DISALLOWED_CIPHERS}
 * of the installation's settings. Without the setting the cell's default list applies. Changes
 * are made in memory; the caller saves the settings.
 */
public class ReconfigureSSLCiphersUtil {

   static final String DISALLOWED_CIPHERS = "ssl.ciphers.disallowed";

   /** The cell's keystore and its encrypted password, as the cell reads them. */
   static final String KEYSTORE_KEY = "cell.ssl.keystore";
   static final String KEYSTORE_PASSWORD_KEY = "cell.ssl.keystore.password";

   private final PropertiesConfiguration globalProperties;

   public ReconfigureSSLCiphersUtil(PropertiesConfiguration globalProperties) {
      this.globalProperties = globalProperties;
   }

   /**
    * Drops the setting, so the default list of disallowed ciphers applies.
    */
   public void resetCipherPreferences() {
      globalProperties.clearProperty(DISALLOWED_CIPHERS);
   }

   /**
    * @param disallowedCiphers the ciphers to refuse; null or none to refuse none
    */
   public void setCipherPreferences(String[] disallowedCiphers) {
      globalProperties.setProperty(DISALLOWED_CIPHERS,
            disallowedCiphers == null || disallowedCiphers.length == 0 ? Collections.singletonList("")
                  : Arrays.asList(disallowedCiphers));
   }

   /**
    * @return whether a certificate of the cell's keystore has a DSA key; false when no keystore is
    *         configured
    */
   public boolean isDsaCertificatePresentInProductKeyStores() throws GeneralSecurityException, IOException {
      String path = globalProperties.getString(KEYSTORE_KEY);
      if (path == null) {
         return false;
      }
      String password = EncryptionManager.getDefaultEncrypter().Decrypt(globalProperties.getString(KEYSTORE_PASSWORD_KEY));
      KeyStore keyStore = KeyStore.getInstance("PKCS12");
      try (InputStream in = new FileInputStream(path)) {
         keyStore.load(in, password == null ? null : password.toCharArray());
      }
      for (String alias : Collections.list(keyStore.aliases())) {
         Certificate certificate = keyStore.getCertificate(alias);
         if (certificate != null && "DSA".equals(certificate.getPublicKey().getAlgorithm())) {
            return true;
         }
      }
      return false;
   }
}
