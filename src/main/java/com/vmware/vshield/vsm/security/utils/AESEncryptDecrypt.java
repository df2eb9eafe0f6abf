package com.vmware.vshield.vsm.security.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.springframework.security.crypto.codec.Base64;
import org.springframework.stereotype.Service;

/**
 * This class containes methods for converting salted text to encrypted cipher
 * text and vice-versa.
 * 
 */

@Service
public class AESEncryptDecrypt {

   private static final Logger logger = Logger.getLogger();

   private static final String ALGORITHM_CIPHER_INSTANCE = "AES/CBC/PKCS5Padding";

   private static final String ALGORITHM = "AES";

   private static final int ALGORITHM_STRENGTH = 256;

   private static final int LENGTH_OF_SALT_BYTES_FOR_PASSWORD = 16;

   private SecretKey secretKey;

   private byte AES_IV[];

   public static final String KEY_FILE = "/common/configs/key_file.txt";

   public static final String IV_FILE = "/common/configs/iv_file.txt";

   /**
    * Loads the IV and key from files, creating either one from fresh random bytes when its file is
    * absent. The system properties maven.aes.iv_file and maven.aes.key_file override the default
    * paths. Read or write failures are only logged.
    */
   private AESEncryptDecrypt() {
      File ivObj = new File(System.getProperty("maven.aes.iv_file", IV_FILE));
      if (ivObj.exists()) {
         try {
            AES_IV = readIV(ivObj);

         } catch (IOException exc) {
            logger.fatal(ErrorCode.IO_EXCEPTION.getId(), "Exception while reading IV file {}", ivObj);
         }
      } else {
         // generate a new one
         AES_IV = generateAESIV();
         try {
            // this functions will succesfully overwerite an existing file!!!!
            writeIV(AES_IV, ivObj);
            // The order matters: the first call clears read access for everyone and the second
            // restores it for the owner. The file ends up readable only by its owner and writable
            // by no one.
            ivObj.setReadable(false, false);
            ivObj.setReadable(true, true);
            ivObj.setExecutable(false, false);
            ivObj.setWritable(false, false);
         } catch (IOException exc) {
            logger.fatal(ErrorCode.IO_EXCEPTION.getId(), "Exception while writing IV file {}", ivObj);
         }
      }

      File keyFileObj = new File(System.getProperty("maven.aes.key_file", KEY_FILE));
      if (keyFileObj.exists()) {
         try {
            secretKey = readAesKey(keyFileObj);

         } catch (Exception exc) {
            logger.fatal(ErrorCode.FILE_READ_ERROR.getId(), "Exception while reading KEY file {}", keyFileObj);
         }
      } else {
         // generate a new one
         secretKey = generateAesKey();
         try {
            // this functions will succesfully overwerite an existing file!!!!
            writeAesKey(secretKey, keyFileObj);
            // These are the same owner-read-only permissions as the IV file.
            keyFileObj.setReadable(false, false);
            keyFileObj.setReadable(true, true);
            keyFileObj.setExecutable(false, false);
            keyFileObj.setWritable(false, false);
         } catch (Exception exc) {
            logger.fatal(ErrorCode.FILE_WRITE_ERROR.getId(), "Exception while writing KEY file {}", keyFileObj);
         }
      }

   } // end constructor()

   private byte[] generateAESIV() {

      // CBC needs an IV of one AES block, 16 bytes, which is the value of this constant.
      byte aesIV[] = new byte[LENGTH_OF_SALT_BYTES_FOR_PASSWORD];

      SecureRandom random = new SecureRandom();
      random.nextBytes(aesIV);
      return aesIV;

   } // end generate

   private SecretKey generateAesKey() {
      try {
         KeyGenerator keygen = KeyGenerator.getInstance(ALGORITHM);

         // The key size comes from em.aes.KeyStrength, in bits, with a default of 256. A
         // non-numeric or unsupported size is caught, and the method then returns null.
         String strengthStr = System.getProperty("em.aes.KeyStrength", "256");

         int strength = Integer.parseInt(strengthStr);
         keygen.init(strength);

         return keygen.generateKey();
      } catch (Exception e) {
         logger.fatal(ErrorCode.FAILED_TO_CREATE_AES_KEY.getId(), e, "Failed to generate AES key");
      }
      return null;
   }

   public void writeAesKey(SecretKey key, File file) throws IOException, NoSuchAlgorithmException,
            InvalidKeySpecException {
      // The key file holds the raw key bytes, while the IV file holds Base64 text.
      byte[] rawkey = key.getEncoded();
      FileOutputStream out = new FileOutputStream(file);
      out.write(rawkey);

      out.close();

   } // end writeAesKey()

   public void writeIV(byte[] iv, File file) throws IOException {
      // Stored as Base64 and decoded by readIV, so a 16-byte IV takes 24 characters on disk.
      byte[] base64IV = Base64.encode(iv);

      FileOutputStream out = new FileOutputStream(file);
      out.write(base64IV);

      out.close();
   } // end writeIV()

   /**
    * The whole file becomes the key, so its size sets the AES variant: 32 bytes gives a 256-bit
    * key.
    */
   public SecretKeySpec readAesKey(File file) throws IOException, NoSuchAlgorithmException,
            InvalidKeyException, InvalidKeySpecException {
      DataInputStream in = new DataInputStream(new FileInputStream(file));
      // make buffer space according to the size of the file
      byte[] rawkey = new byte[(int) file.length()];

      in.readFully(rawkey);

      in.close();

      SecretKeySpec keyspec = new SecretKeySpec(rawkey, ALGORITHM);
      return keyspec;

   } // end readAesKey()

   public byte[] readIV(File file) throws IOException {

      DataInputStream in = new DataInputStream(new FileInputStream(file));

      // make buffer space according to the size of the file
      byte[] base64IV = new byte[(int) file.length()];

      in.readFully(base64IV);
      in.close();

      return Base64.decode(base64IV);
   } // end readIV()

   /*
    * Do salt and encrypt for the password in cleartext. The clear text password
    * is salted with 16 random bytes that are added to the beginning of the
    * cleartext.
    */
   public String encrypt(String value) {
      // Null stays null. The output is lowercase hex of the encrypted 16 random salt bytes
      // followed by the value's bytes in the platform default charset. A 5-byte value gives 21
      // bytes, padded to 32, which is 64 hex characters.
      if (value == null) {
         return null;
      }

      byte[] ciphertext = null;
      IvParameterSpec iv = new IvParameterSpec(AES_IV, 0, AES_IV.length);

      try {

         Cipher cipher = Cipher.getInstance(ALGORITHM_CIPHER_INSTANCE);
         cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);

         // The IV is the same for every call, so the random salt in the first block is what makes
         // two encryptions of one value differ.
         byte[] cleartext = addSalt(value.getBytes(), LENGTH_OF_SALT_BYTES_FOR_PASSWORD);
         ciphertext = cipher.doFinal(cleartext);

      } catch (Exception e) {
         logger.fatal(ErrorCode.FAILED_TO_AES_ENCRYPT.getId(), e, "Failed to encrypt");
      }

      return getString(ciphertext);
   } // end encrypt()

   /*
    * This function receives cipher text and decrypts the text into clear text
    * password. The salt is 16 random bytes that are prefixed to the beginning of
    * the cleartext password.
    */
   public String decrypt(String value) {
      return decrypt(value, true);
   }
   
   /**
    * Same as decrypt, but a failure returns null without logging.
    */
   public String decryptWithoutLogError(String value) {
      return decrypt(value, false);
   }
   
   /**
    * Returns null for null input and for any failure, such as bad hex, a wrong key or padding, or
    * plaintext shorter than the salt. Bytes are decoded with the default charset, matching
    * encrypt.
    */
   private String decrypt(String value, boolean isLogError) {
      if (value == null) {
         return null;
      }
      
      String returnValue = null;

      try {
         IvParameterSpec iv = new IvParameterSpec(AES_IV, 0, AES_IV.length);

         Cipher cipher = Cipher.getInstance(ALGORITHM_CIPHER_INSTANCE);
         cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);

         byte[] ciphertext = getBytes(value);
         byte[] cleartextWithSalt = cipher.doFinal(ciphertext);
         // Drops the first 16 bytes, which are the salt that encrypt prefixed.
         byte cleartext[] = removeSalt(cleartextWithSalt, LENGTH_OF_SALT_BYTES_FOR_PASSWORD);

         returnValue = new String(cleartext);
      } catch (Exception e) {
         if(isLogError) {
            logger.fatal(ErrorCode.FAILED_TO_AES_DECRYPT.getId(), e, "Failed to decrypt string");
         }
      }

      return returnValue;

   } // end decrypt()

   /**
    * The result is a new array of the salt length plus the cleartext length; for a 5-byte
    * cleartext that is 16 + 5 = 21.
    */
   private static byte[] addSalt(byte[] cleartext, int lengthOfSaltBytes) {
      byte[] os = null;

      byte[] salt = new byte[lengthOfSaltBytes];

      SecureRandom random = new SecureRandom();
      random.nextBytes(salt);

      int lenOfcleartextWithSaltBytes = lengthOfSaltBytes + cleartext.length;
      byte cleartextWithSaltBytes[] = new byte[lenOfcleartextWithSaltBytes];

      int index = 0;
      // put the salt to the beginning of the cleartextWithSaltBytes array
      for (index = 0; index < salt.length; index++) {
         cleartextWithSaltBytes[index] = salt[index];
      }

      // append the cleartext after the salt start to point to the cleartext
      for (index = salt.length; index < lenOfcleartextWithSaltBytes; index++) {
         cleartextWithSaltBytes[index] = cleartext[index - lengthOfSaltBytes];
      }

      os = cleartextWithSaltBytes;

      return os;
   } // end addSalt

   /**
    * If the input is shorter than the salt, the array size is negative and an exception is thrown,
    * which decrypt catches.
    */
   private static byte[] removeSalt(byte[] cleartextWithSalt, int lengthOfSalt) {

      byte[] os = null;

      int lengthOfCleartext = cleartextWithSalt.length - lengthOfSalt;
      byte cleartext[] = new byte[lengthOfCleartext];

      // copy the bytes after the salt to create the byte array of cleartext
      for (int index = 0; index < lengthOfCleartext; index++) {
         cleartext[index] = cleartextWithSalt[index + lengthOfSalt];
      }

      os = cleartext;

      return os;
   } // end removeSalt

   // parses a hex string two characters at a time
   private static byte[] getBytes(String str) {
      // Parses two hex digits per byte; with an odd length the last digit stands alone, so "abc"
      // gives 0xab, 0x0c. Blank tokens are skipped, and non-hex text throws NumberFormatException.
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      int strlen = str.length();

      for (int i = 0; i < strlen; i += 2) {
         String token;
         if (i + 2 < strlen) {
            token = str.substring(i, i + 2);
         } else {
            token = str.substring(i);
         }

         if (token.trim().length() != 0) {
            bos.write((byte) Integer.parseInt(token.trim(), 16));
         }
      }

      return bos.toByteArray();
   }

   private static String getString(byte[] bytes) {
      StringBuffer sb = new StringBuffer();

      for (int i = 0; i < bytes.length; i++) {
         byte b = bytes[i];
         // The 0xFF mask stops sign extension: byte -1 would otherwise print as "ffffffff". Single
         // digits get a leading zero, so 0x0a becomes "0a".
         String s = Integer.toHexString(0xFF & b);
         sb.append(s.length() == 1 ? "0" + s : s);
      }

      return sb.toString();
   } // end getString

} // end class AESEncryptDecrypt
