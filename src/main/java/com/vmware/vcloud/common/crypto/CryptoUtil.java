package com.vmware.vcloud.common.crypto;

/**
 * Encrypts passwords before they are stored, and decrypts them when they are used, with the
 * cell's encrypter.
 */
public final class CryptoUtil {

   private CryptoUtil() {
   }

   public static String encryptPassword(String password) {
      return EncryptionManager.getDefaultEncrypter().Encrypt(password);
   }

   public static String decryptPassword(String encryptedPassword) {
      return EncryptionManager.getDefaultEncrypter().Decrypt(encryptedPassword);
   }
}
