/*
 * Stands in for the cell's configuration agent (outside code, the installer's "configure"
 * program). Only its certificate step is here: it takes a keystore and its password, keeps a copy
 * of the keystore as PKCS12 next to the installation's settings, and points the settings
 * cell.ssl.keystore, cell.ssl.keystore.password (encrypted) and cell.ssl.keystore.alias at it, as
 * the cell reads them.
 */
package com.vmware.vcloud.configure;

import com.vmware.vcloud.common.crypto.EncryptionManager;
import com.vmware.vcloud.common.install.EnvironmentUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Collections;
import java.util.Locale;
import java.util.Properties;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public class ConfigAgent {

   static final String KEYSTORE_KEY = "cell.ssl.keystore";
   static final String KEYSTORE_PASSWORD_KEY = "cell.ssl.keystore.password";
   static final String KEYSTORE_ALIAS_KEY = "cell.ssl.keystore.alias";

   /** The key of the cell's HTTP endpoint, taken when the keystore holds it. */
   private static final String HTTP_ALIAS = "http";

   private static final String[] KEYSTORE_TYPES = {"JCEKS", "PKCS12", "JKS"};

   private final BufferedReader in;
   private final PrintWriter out;
   private final Locale locale;
   private final boolean unattended;
   private final File globalPropertiesFile;
   private final Properties responses = new Properties();

   private String keystore;
   private String keystorePassword;

   /**
    * @param unattended when true, missing answers are errors instead of questions
    * @param globalPropertiesPathName the installation's settings, by default those of its home
    * @param responseFilePathName answers given beforehand (settings of the names above), or null
    */
   public ConfigAgent(BufferedReader in, PrintWriter out, Locale locale, boolean unattended,
         String globalPropertiesPathName, String responseFilePathName) throws IOException {
      this.in = in;
      this.out = out;
      this.locale = locale;
      this.unattended = unattended;
      this.globalPropertiesFile = globalPropertiesPathName != null ? new File(globalPropertiesPathName)
            : EnvironmentUtils.getGlobalPropertiesFile();
      if (responseFilePathName != null) {
         try (InputStream responseStream = new FileInputStream(responseFilePathName)) {
            responses.load(responseStream);
         }
      }
   }

   /**
    * @param keystore path of the keystore with the cell's keys, or null to take it from the
    *        answers or ask
    * @param password its password, or null to take it from the answers or ask
    */
   public void init(String keystore, String password) {
      this.keystore = keystore != null ? keystore : responses.getProperty(KEYSTORE_KEY);
      this.keystorePassword = password != null ? password : responses.getProperty(KEYSTORE_PASSWORD_KEY);
   }

   public void configureCertificates() throws IOException, GeneralSecurityException, ConfigurationException {
      String path = keystore != null ? keystore : ask("Please enter the path to the keystore: ");
      String password = keystorePassword != null ? keystorePassword : ask("Please enter the keystore password: ");
      KeyStore source = load(new File(path), password.toCharArray());

      String alias = source.isKeyEntry(HTTP_ALIAS) ? HTTP_ALIAS : null;
      for (String candidate : Collections.list(source.aliases())) {
         if (alias == null && source.isKeyEntry(candidate)) {
            alias = candidate;
         }
      }
      if (alias == null) {
         throw new GeneralSecurityException("No key in keystore " + path);
      }

      KeyStore copy = KeyStore.getInstance("PKCS12");
      copy.load(null, null);
      for (String entry : Collections.list(source.aliases())) {
         if (source.isKeyEntry(entry)) {
            copy.setKeyEntry(entry, source.getKey(entry, password.toCharArray()), password.toCharArray(),
                  source.getCertificateChain(entry));
         } else {
            copy.setCertificateEntry(entry, source.getCertificate(entry));
         }
      }
      File directory = globalPropertiesFile.getAbsoluteFile().getParentFile();
      directory.mkdirs();
      File target = new File(directory, "certificates.ks");
      try (OutputStream keystoreOut = new FileOutputStream(target)) {
         copy.store(keystoreOut, password.toCharArray());
      }

      PropertiesConfiguration globalProperties = new PropertiesConfiguration(globalPropertiesFile);
      if (!EncryptionManager.isConfigured()) {
         EncryptionManager.configure(globalProperties);
      }
      globalProperties.setProperty(KEYSTORE_KEY, target.getAbsolutePath());
      globalProperties.setProperty(KEYSTORE_PASSWORD_KEY, EncryptionManager.getDefaultEncrypter().Encrypt(password));
      globalProperties.setProperty(KEYSTORE_ALIAS_KEY, alias);
      globalProperties.save();
      out.println(String.format(locale, "Keystore %s (key %s) stored as %s", path, alias, target.getAbsolutePath()));
   }

   private static KeyStore load(File file, char[] password) throws IOException, GeneralSecurityException {
      GeneralSecurityException failure = null;
      for (String type : KEYSTORE_TYPES) {
         KeyStore keyStore = KeyStore.getInstance(type);
         try (InputStream keystoreIn = new FileInputStream(file)) {
            keyStore.load(keystoreIn, password);
            return keyStore;
         } catch (IOException | GeneralSecurityException e) {
            failure = new GeneralSecurityException("Cannot open keystore " + file + ": " + e.getMessage(), e);
         }
      }
      throw failure;
   }

   private String ask(String prompt) throws IOException {
      if (unattended) {
         throw new IOException("No answer for: " + prompt);
      }
      out.print(prompt);
      out.flush();
      String answer = in.readLine();
      if (answer == null) {
         throw new IOException("No answer for: " + prompt);
      }
      return answer.trim();
   }
}
