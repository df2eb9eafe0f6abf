package com.vmware.vcloud.common.crypto.http;

/**
 * The trust stores of the product, each with the setting of global.properties that holds its
 * encrypted password.
 */
public enum ProductTrustStore {
   /**
    * The trust store of the connections to the product's databases.
    */
   DB("database.ssl.truststore.password");

   private final String trustStorePasswordPropertyName;

   ProductTrustStore(final String trustStorePasswordPropertyName) {
      this.trustStorePasswordPropertyName = trustStorePasswordPropertyName;
   }

   public String getTrustStorePasswordPropertyName() {
      return trustStorePasswordPropertyName;
   }
}
