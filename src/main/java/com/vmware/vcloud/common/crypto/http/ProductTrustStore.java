package com.vmware.vcloud.common.crypto.http;

import com.vmware.vcloud.common.crypto.X509Util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.io.FileUtils;

/**
 * The truststores of the installation, each a PEM file in its etc directory (see
 * {@link ProductStoreUtils}). A certificate's alias in a store is its SHA-256 thumbprint.
 */
public enum ProductTrustStore {

   /**
    * The certificates the cells trust for their connections to the database, and the setting of
    * global.properties that holds the store's encrypted password.
    */
   DB("truststore-db.pem", "database.ssl.truststore.password");

   private final String certificatesFileName;

   private final String trustStorePasswordPropertyName;

   ProductTrustStore(String certificatesFileName, String trustStorePasswordPropertyName) {
      this.certificatesFileName = certificatesFileName;
      this.trustStorePasswordPropertyName = trustStorePasswordPropertyName;
   }

   public String getCertificatesFileName() {
      return certificatesFileName;
   }

   public String getTrustStorePasswordPropertyName() {
      return trustStorePasswordPropertyName;
   }

   /**
    * Adds the certificates to the store.
    *
    * @param force whether a certificate already in the store is written again
    * @return the aliases of the certificates that were already in the store
    */
   public Collection<String> importCerts(Collection<X509Certificate> certificates, boolean force)
         throws CertificateException, IOException {
      File file = ProductStoreUtils.getCertificatesFile(this);
      Map<String, X509Certificate> store = new LinkedHashMap<>();
      if (file.isFile()) {
         for (X509Certificate stored : X509Util.createCertificates(FileUtils.readFileToString(file, StandardCharsets.US_ASCII))) {
            store.put(alias(stored), stored);
         }
      }
      List<String> duplicates = new ArrayList<>();
      for (X509Certificate certificate : certificates) {
         String alias = alias(certificate);
         if (store.containsKey(alias)) {
            duplicates.add(alias);
            if (!force) {
               continue;
            }
         }
         store.put(alias, certificate);
      }
      StringBuilder pem = new StringBuilder();
      for (X509Certificate certificate : store.values()) {
         pem.append(X509Util.getPemEncodedCert(certificate));
      }
      FileUtils.writeStringToFile(file, pem.toString(), StandardCharsets.US_ASCII);
      return duplicates;
   }

   private static String alias(X509Certificate certificate) throws CertificateEncodingException {
      try {
         return Hex.encodeHexString(MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded()));
      } catch (NoSuchAlgorithmException e) {
         throw new AssertionError(e);
      }
   }
}
