package com.vmware.vcloud.cassandra.client;

import com.datastax.driver.core.JdkSSLOptions;
import com.vmware.vcloud.common.cell.impl.ProductPaths;
import com.vmware.vcloud.common.crypto.EncryptionManager;
import com.vmware.vcloud.common.crypto.IEncryption;
import com.vmware.vcloud.common.crypto.http.ProductTrustStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.net.util.TrustManagerUtils;

/**
 * Builds driver SSL options from the product keystore plus the JVM's default trusted CAs.
 * Properties are reloaded on every call.
 */
public class SSLContextFactory {
   //~ Instance fields --------------------------------------------------------

   /** Property configuration */
   protected PropertiesConfiguration propertiesConfiguration;

   //~ Methods ----------------------------------------------------------------

   /**
    * Creates an SSLOptions instance.
    * 
    * @return a fully initialised {@link JdkSSLOptions} instance.
    *
    * @throws Exception if anything goes wrong setting up the SSL context.
    */
   public JdkSSLOptions getSSLOptions() throws Exception {
      // Load the properties configuration to find the encrypted keystore password
      loadPropertiesConfiguration();

      // Load the product's keystore.
      KeyStore keyStore = KeyStore.getInstance("JCEKS");
      // Needs propertiesConfiguration, so the properties must be loaded first. The same password
      // opens the store and unlocks its private keys.
      char[] keyStorePassword = getKeyStorePassword();

      try {
         keyStore.load(getKeyStoreStream(), keyStorePassword);
      }
      catch (IOException e) {
         // Rethrown so that a bad password or unreadable file surfaces as a keystore failure.
         throw new KeyStoreException("Failed to load keystore.", e);
      }

      // Load a keymanager from our keystore.
      KeyManagerFactory keyManagerFactory =
         KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());

      keyManagerFactory.init(keyStore, keyStorePassword);

      KeyManager[] keyManagers = keyManagerFactory.getKeyManagers();
      // The product keystore serves as both key source and one of the trust sources.
      TrustManager[] trustManagers = getMergedTrustManagers(keyStore);

      // Set up a TLS context from the KeyManagers and TrustManagers.
      SSLContext sslContext = SSLContext.getInstance("TLS");
      // A null SecureRandom selects the default randomness source.
      sslContext.init(keyManagers, trustManagers, null);

      return JdkSSLOptions.builder().withSSLContext(sslContext).build();
   }

   /**
    * Composes a TrustManager instance based on the product keystore and the JVM CA certificates.
    * 
    * @param keyStore The keystore to load
    * @return mergedTrustManagers
    * @throws GeneralSecurityException
    */
   private TrustManager[] getMergedTrustManagers(KeyStore keyStore) throws GeneralSecurityException {
      // Trusts only the certificates held in the product keystore.
      X509TrustManager keystoreTrustManager = TrustManagerUtils.getDefaultTrustManager(keyStore);

      // Load up the JVM's default truststore.
      X509TrustManager defaultTrustManager = TrustManagerUtils.getDefaultTrustManager(null);

      // Create a new list of accepted certificates.
      List<X509Certificate> trustedCertificates = new ArrayList<X509Certificate>();
      // Add the certificates of our truststore.
      Collections.addAll(trustedCertificates, keystoreTrustManager.getAcceptedIssuers());

      // Add the JRE's trusted certificates.
      Collections.addAll(trustedCertificates, defaultTrustManager.getAcceptedIssuers());

      // Make a temporary empty keystore
      KeyStore mergedKeyStore = KeyStore.getInstance("JCEKS");
      // Initialise the empty keystore; no stream and no password
      try {
         // A keystore must be loaded before entries can be added. Loading from null creates it
         // empty.
         mergedKeyStore.load(null, null);
      }
      catch (IOException e) {
         throw new KeyStoreException(e);
      }

      // Add the new list of certificates to our temporary keystore.
      for (X509Certificate cert : trustedCertificates) {
         // The subject name is the alias, so certificates with an equal subject name overwrite
         // each other and only the last one added is trusted.
         mergedKeyStore.setCertificateEntry(cert.getSubjectDN().getName(), cert);
      }

      // Now set up the trust manager from our new temporary list
      X509TrustManager mergedTrustManager = TrustManagerUtils.getDefaultTrustManager(mergedKeyStore);
      // Only the merged manager is returned, so trust comes solely from the union built above.
      TrustManager[] mergedTrustManagers = new X509TrustManager[]{mergedTrustManager};
      return mergedTrustManagers;
   }

   /**
    * Get a char[] of the stored keystore password.
    * 
    * @return a char[] of the keystore password.
    */
   private char[] getKeyStorePassword() {
      // Get the property name we use for this keystore, and use it to retrieve the encrypted
      // keystore password. Decrypt it.
      String storePasswordProperty = ProductTrustStore.DB.getTrustStorePasswordPropertyName();
      // Null when the property is absent from global.properties.
      String property = propertiesConfiguration.getString(storePasswordProperty);
      String keyStorePassword = decryptProperty(property);

      // A null password lets load skip the integrity check but then gives the key manager no key
      // password.
      if (keyStorePassword != null) {
         return keyStorePassword.toCharArray();
      }

      return null;
   }

   /**
    * Take an encrypted string, and return a decrypted string.
    * 
    * @param encryptedString String to be decrypted.
    * 
    * @return a decrypted string from encryptedString.
    */
   private String decryptProperty(String encryptedString) {
      // The encryption manager is configured lazily and only when nothing else has done so yet.
      if (!EncryptionManager.isConfigured()) {
         prepareEncryptionManager();
      }

      IEncryption encrypter = EncryptionManager.getDefaultEncrypter();

      return encrypter.Decrypt(encryptedString);
   }

   /**
    * The Encryption Manager isn't configured yet, so configure it from the global properties.
    */
   private void prepareEncryptionManager() {
      // Get the global properties read configured for the encryption manager.
      EncryptionManager.configure(propertiesConfiguration);
      // Load the Encryption manager up with values.
      EncryptionManager.load();
   }

   /**
    * Retrieves the product keystore's InputStream.
    * 
    * @return the product keystore's InputStream.
    */
   private InputStream getKeyStoreStream() {
      // Use our global paths class to resolve the keystore filename, and read it using a 
      // FileInputStream.
      File keystoreFile = ProductPaths.TRUST_STORE.toFile();
      try {
         return new FileInputStream(keystoreFile);
      }
      catch (FileNotFoundException e) {
         // An AssertionError is not an Exception, so it escapes callers that catch Exception.
         throw new AssertionError("Keystore file not found.", e);
      }
   }
   
   /**
    * Load the PropertiesConfiguration object from the standard product global.properties file.
    */
   protected void loadPropertiesConfiguration() {
      // Use our global paths class to resolve the global.properties filename, and read it using the Apache 
      // Commons PropertiesConfiguration object.
      File globalPropertiesFile = ProductPaths.GLOBAL_PROPERTIES.toFile();

      try {
         // Reloaded on each call, so edits to the file take effect at the next getSSLOptions.
         propertiesConfiguration = new PropertiesConfiguration(globalPropertiesFile);
      }
      catch (ConfigurationException e) {
         // As above, this Error bypasses catch blocks for Exception.
         throw new AssertionError("Failed to read configuration from properties file.", e);
      }
   }
}
