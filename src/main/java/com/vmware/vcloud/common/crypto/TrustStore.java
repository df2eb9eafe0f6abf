package com.vmware.vcloud.common.crypto;

import com.vmware.vcloud.common.model.security.TrustStoreTag;

import java.security.KeyStore;

/**
 * A key store of the installation kept in the database, open: its entries and the password that
 * protects it and its keys.
 */
public class TrustStore {

   private final TrustStoreTag tag;

   private final KeyStore keyStore;

   private final char[] password;

   public TrustStore(TrustStoreTag tag, KeyStore keyStore, char[] password) {
      this.tag = tag;
      this.keyStore = keyStore;
      this.password = password;
   }

   public TrustStoreTag getTag() {
      return tag;
   }

   public KeyStore getKeyStore() {
      return keyStore;
   }

   public char[] getPassword() {
      return password;
   }
}
