/*
 * Works out the cell's public HTTPS root and API addresses, and the certificate chain of its
 * keystore, from the configuration service given at construction. No other state is kept: each
 * call reads the settings again. The chain method opens and loads the keystore file on every call.
 */
package com.vmware.vcloud.common.http;

import com.vmware.vcloud.common.cell.configuration.ConfigurationService;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Enumeration;

/**
 * The addresses under which clients reach the cell's API, and the certificates it shows them.
 * The public root is the setting {@value #REST_API_BASE_HTTPS_URI_KEY} (by default
 * "https://&lt;the cell's primary address&gt;"); the API lies under "/api" of it. The
 * certificates are the chain of the key {@value #KEYSTORE_ALIAS_KEY} (by default the first key)
 * in the keystore {@value #KEYSTORE_PATH_KEY}, opened with the encrypted password
 * {@value #KEYSTORE_PASSWORD_KEY}.
 */
public class PublicEndpointsDescriptor {

   static final String REST_API_BASE_HTTPS_URI_KEY = "restapi.baseHttpsUri";

   static final String CELL_PRIMARY_IP_KEY = "vcloud.cell.ip.primary";

   static final String KEYSTORE_PATH_KEY = "cell.ssl.keystore";

   static final String KEYSTORE_PASSWORD_KEY = "cell.ssl.keystore.password";

   static final String KEYSTORE_ALIAS_KEY = "cell.ssl.keystore.alias";

   private static final String API_PATH = "/api";

   private final ConfigurationService configurationService;

   public PublicEndpointsDescriptor(ConfigurationService configurationService) {
      this.configurationService = configurationService;
   }

   public URI getRestApiHttpsRootEndpoint() {
      // A root setting takes precedence; otherwise the root is built from the primary address
      // setting, with localhost passed as its default.
      String root = configurationService.getString(REST_API_BASE_HTTPS_URI_KEY);
      if (root == null) {
         root = "https://" + configurationService.getString(CELL_PRIMARY_IP_KEY, "localhost");
      }
      // One trailing slash is cut so that appending the API path gives "/api" and not "//api"; a
      // root ending in "//" keeps one slash.
      return URI.create(root.endsWith("/") ? root.substring(0, root.length() - 1) : root);
   }

   public URI getRestApiHttpsEndpoint() {
      // Relies on the root having no trailing slash; URI.create throws IllegalArgumentException if
      // the joined text is not a valid URI.
      return URI.create(getRestApiHttpsRootEndpoint() + API_PATH);
   }

   public X509Certificate[] getRestApiEndpointCertificateChain()
         throws KeyStoreException, CertificateException, IOException {
      String path = configurationService.getString(KEYSTORE_PATH_KEY);
      // Without a keystore path no chain can be found, so the call fails before any file is
      // opened.
      if (path == null) {
         throw new KeyStoreException("Missing setting " + KEYSTORE_PATH_KEY);
      }
      String password = configurationService.getDecryptedString(KEYSTORE_PASSWORD_KEY);
      char[] passwordChars = password == null ? null : password.toCharArray();
      KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
      try (InputStream in = Files.newInputStream(Paths.get(path))) {
         // A missing or unreadable file comes out as an IOException from opening the stream;
         // NoSuchAlgorithmException from loading is wrapped as KeyStoreException, so callers see
         // only the declared exceptions.
         keyStore.load(in, passwordChars);
      } catch (NoSuchAlgorithmException e) {
         throw new KeyStoreException(e);
      }
      String alias = configurationService.getString(KEYSTORE_ALIAS_KEY);
      if (alias == null) {
         // With no alias setting, the loop stops at the first key entry in the keystore's own
         // enumeration order and skips certificate-only entries; if there is no key entry, alias
         // stays null.
         for (Enumeration<String> aliases = keyStore.aliases(); aliases.hasMoreElements() && alias == null;) {
            String candidate = aliases.nextElement();
            if (keyStore.isKeyEntry(candidate)) {
               alias = candidate;
            }
         }
      }
      // A missing alias and an alias without a chain both end in the same KeyStoreException.
      Certificate[] chain = alias == null ? null : keyStore.getCertificateChain(alias);
      if (chain == null) {
         throw new KeyStoreException("No certificate chain in " + path);
      }
      // Copies into an X509Certificate array; a certificate of any other type in the chain makes
      // the copy throw ArrayStoreException.
      return Arrays.copyOf(chain, chain.length, X509Certificate[].class);
   }
}
