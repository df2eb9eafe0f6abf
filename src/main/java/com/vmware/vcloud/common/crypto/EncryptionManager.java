package com.vmware.vcloud.common.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.configuration.Configuration;

/**
 * Holds the cell's secret key and the encrypter that uses it. The key is read from the
 * setting {@value #KEY_PROPERTY} (Base64 of 16, 24 or 32 bytes) of the configuration given to
 * {@link #configure(Configuration)}, when {@link #load()} is called. Values are encrypted with
 * AES/GCM; the cipher text is the Base64 of a 12-byte nonce followed by the sealed bytes.
 */
public final class EncryptionManager {

   public static final String KEY_PROPERTY = "encryption.key";

   private static final int NONCE_LENGTH = 12;

   private static final int TAG_BITS = 128;

   private static final SecureRandom RANDOM = new SecureRandom();

   private static volatile Configuration configuration;

   private static volatile SecretKeySpec key;

   private static final IEncryption DEFAULT_ENCRYPTER = new IEncryption() {
      @Override
      public String Encrypt(String plainText) {
         if (plainText == null) {
            return null;
         }
         try {
            byte[] nonce = new byte[NONCE_LENGTH];
            RANDOM.nextBytes(nonce);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, loadedKey(), new GCMParameterSpec(TAG_BITS, nonce));
            byte[] sealed = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[nonce.length + sealed.length];
            System.arraycopy(nonce, 0, out, 0, nonce.length);
            System.arraycopy(sealed, 0, out, nonce.length, sealed.length);
            return Base64.getEncoder().encodeToString(out);
         } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot encrypt", e);
         }
      }

      @Override
      public String Decrypt(String cipherText) {
         if (cipherText == null) {
            return null;
         }
         try {
            byte[] in = Base64.getDecoder().decode(cipherText);
            if (in.length <= NONCE_LENGTH) {
               throw new IllegalArgumentException("Not an encrypted value");
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, loadedKey(), new GCMParameterSpec(TAG_BITS, in, 0, NONCE_LENGTH));
            return new String(cipher.doFinal(in, NONCE_LENGTH, in.length - NONCE_LENGTH), StandardCharsets.UTF_8);
         } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Cannot decrypt", e);
         }
      }
   };

   private EncryptionManager() {
   }

   /**
    * Sets the configuration the key is read from; {@link #load()} reads it.
    */
   public static synchronized void configure(Configuration config) {
      configuration = config;
      key = null;
   }

   public static boolean isConfigured() {
      return configuration != null;
   }

   /**
    * Reads the key from the configured settings.
    *
    * @throws IllegalStateException if nothing is configured or the setting is missing
    */
   public static synchronized void load() {
      if (configuration == null) {
         throw new IllegalStateException("EncryptionManager is not configured");
      }
      String encoded = configuration.getString(KEY_PROPERTY);
      if (encoded == null) {
         throw new IllegalStateException("Missing setting " + KEY_PROPERTY);
      }
      key = new SecretKeySpec(Base64.getDecoder().decode(encoded.trim()), "AES");
   }

   /**
    * The encrypter of the cell. It can be taken before the key is loaded: it loads the key at its
    * first use.
    */
   public static IEncryption getDefaultEncrypter() {
      return DEFAULT_ENCRYPTER;
   }

   private static SecretKeySpec loadedKey() {
      SecretKeySpec current = key;
      if (current == null) {
         load();
         current = key;
      }
      return current;
   }
}
