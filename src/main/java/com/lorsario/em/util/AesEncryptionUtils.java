package com.lorsario.em.util;

import com.lorsario.em.tools.Md5Sum;
import com.sun.crypto.provider.SunJCE;
import com.vmware.nsx.logging.Logger;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Utility class that encrypts/decrypt files/streams using AES
 * implementation
 *
 */
public class AesEncryptionUtils {
   private static final Logger tracer = Logger.getLogger();
   private static final String fileName = getSimpleClassName();

   // File holding the raw AES key; created on first use if missing or empty
   public final static String KEY_FILE = "/common/configs/key_file.txt";
   // The IV File
   public final static String IV_FILE = "/common/configs/iv_file.txt";
   // Default cipher
   private final static String ALGORITHM_CIPHER_INSTANCE = "AES/CBC/PKCS5Padding";   
   private final static String ALGORITHM = "AES";
   // Strength of the Algorithm
   private final static int ALGORITHM_STRENGTH = 256;
   // Secret key
   private static SecretKey secretKey = null;
   // Initialisation IV Vectors
   private static byte[] AES_IV = null;
   // Salt bytes, used to ensure that clear text passwords are not exposed
   // post-encryption.
   private static int LENGTH_OF_SALT_BYTES_FOR_PASSWORD = 16;

   
  
   public static void main(String[] args) {
      try {
         try {
            // Check if the default provider is available
            Cipher.getInstance("AES");
         } catch (Exception e) {
            System.err.println("Installing SunJCE provider.");
            Provider sunjce = new SunJCE();
            Security.addProvider(sunjce);
         }

         // Variables for encryption/decryption operations
         OutputStream outFile = null;
         InputStream inFile = null;

         // Unless generating a key, open the input and output streams
         if (!args[0].equals("-g")) {
            inFile = args[2].equals("stdin") ? System.in :
               new FileInputStream(new File(args[2]));

            outFile = args[3].equals("stdout") ? System.out :
               new FileOutputStream(new File(args[3]));

         }



         SecretKey key = null;
         File keyfile = null;
         // Unless generating a key, load the predefined key or read it from the key file
         if (!args[0].equals("-g")) {
            if (args[1].equals("PREDEFINED"))
                key = getAesSecretKey();
            else {
                // Read key file
                keyfile = new File(args[1]);
                key = readAesKey(keyfile);
                AES_IV = readIV(new File(IV_FILE)); // the IV of -e/-d
            }
         }

         // Process the command line to determine the action to perform
         if (args[0].equals("-g")) {
               keyfile = new File(args[1]);
               System.out.print("Generating key. This may take some time...");
               System.out.flush();
            // Generate the key
            key = generateAesKey();

            if (keyfile != null) {
               // Output key to file
               writeAesKey(key, keyfile);
               System.out.println("done.");
               System.out.println("Secret key written to "+args[1]);
            }
         } else if (args[0].equals("-e")) {
            aesEncrypt(key, inFile, outFile); // Encrypt normally
         } else if (args[0].equals("-d")) {
            aesDecrypt(key, inFile, outFile); // Decrypt normally
         } else if (args[0].equals("-ep")) {
            aesEncrypt(inFile, outFile);
         } else if (args[0].equals("-dp")) {
            aesDecrypt(inFile, outFile);
         } else if (args[0].equals("-es")) {
            // Encrypt string
            String inStr = GeneralUtils.getFileContent(args[2]);
            String outStr = aesEncrypt(inStr);
            GeneralUtils.writeFileContent(args[3], outStr);
         } else if (args[0].equals("-ds")) {
            // Decrypt string
            String inStr = GeneralUtils.getFileContent(args[2]);
            String outStr = aesDecrypt(inStr);
            GeneralUtils.writeFileContent(args[3], outStr);
         }

      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(e);

         System.err.println("Usage: java " + AesEncryptionUtils.class.getName() +
          " -d|-e|-g|-ep|-dp|-es|-ds <keyfile|PREDFINED> <infile|stdin> <outfile|stdout>");
      }
   }
   
   /** 
    * Generate an AES secret key from a passphrase.
    * The AES_IV must be regenerated separately.
    * 
    * @param passphrase the clear text password
    * @return AES SecretKeySpec
    * 
    */
   public static SecretKeySpec generateAesKeyUsingPassphrase(String passphrase)
      throws NoSuchAlgorithmException, InvalidKeySpecException, IOException {
      
      // Create the MD5 string for the passphrase
      String psk = Md5Sum.getMd5Sum(passphrase.getBytes());
      SecretKeySpec keyspec = new SecretKeySpec(psk.getBytes(), ALGORITHM);

      return keyspec;
   }
   
   /** 
    * Generate an IV vector from a passphrase.
    * AES_IV must be changed to reflect the generated IV 
    * vector for encryption/descryption using AES.
    *  
    * @param passphrase the clear text password from which the IV is generated
    * @return the IV
    *
    */
   public static byte[] generateIVUsingPassphrase(String passphrase)
      throws NoSuchAlgorithmException {
      String md5sum = Md5Sum.getMd5Sum(passphrase.getBytes());
      String psk = Md5Sum.getMd5Sum(md5sum.getBytes());
      byte[] pskBytes = psk.getBytes();
      byte[] ivBytes = new byte[16];
      for (int index = 0; index < 16; index++) {
         ivBytes[index] = pskBytes[index];
      }
      return ivBytes;
   }

   /** Generate a secret key.
    */
   public static SecretKey generateAesKey() throws NoSuchAlgorithmException {
      KeyGenerator keygen = KeyGenerator.getInstance(ALGORITHM);
      String strengthStr = System.getProperty("em.aes.KeyStrength", "256");
      int strength = Integer.parseInt(strengthStr);
      keygen.init(strength);
      return keygen.generateKey();
   }

   /** Write an AES key to a file */
   public static void writeAesKey(SecretKey key, File f) throws IOException,
      NoSuchAlgorithmException, InvalidKeySpecException {
      byte[] rawkey = key.getEncoded();
      BigInteger bi;

      // Convert the raw bytes to a BigInteger
      bi = new BigInteger(rawkey);

      // Write the raw bytes to the file
      FileOutputStream out = new FileOutputStream(f);

      out.write(rawkey);
      out.close();
   }

   /** 
    * Retrieve the AES key as a string representing its decimal value,
    * printing it to standard out.
    */
   public static String getAesKeyDecString(SecretKey key) throws IOException,
      NoSuchAlgorithmException, InvalidKeySpecException {
      byte[] rawkey = key.getEncoded();
      BigInteger bi;

      // Convert the raw bytes to a BigInteger so we can convert
      // to a decimal value as a series of characters
      bi = new BigInteger(rawkey);

      // Convert the BigInteger to a series of characters
      // representing the decimal value in ascii
      String str = bi.toString();

      System.out.println("Key bytes: " + str);
      return str;
   }

   /** Read an AES key from a file 
    * @Return SecretKeySpec
    */
   public static SecretKeySpec readAesKey(File f) throws IOException,
      NoSuchAlgorithmException, InvalidKeyException, InvalidKeySpecException {
      DataInputStream in = new DataInputStream(new FileInputStream(f));
      byte[] rawkey = new byte[(int)f.length()];
      in.readFully(rawkey); // read the key
      in.close();

      // Extract the key from the raw bytes 
      SecretKeySpec keyspec = new SecretKeySpec(rawkey, ALGORITHM);

      return keyspec;
   }

   public static SecretKey getAesSecretKey() throws IOException,
      NoSuchAlgorithmException, InvalidKeyException, InvalidKeySpecException {
      if (AES_IV == null) {
         File ivFile = new File(IV_FILE);
         if (ivFile.exists() && ivFile.length() > 0) {
            try {
              AES_IV = readIV(ivFile);
            } catch (IOException e) {
             tracer.info(fileName, new Object[] { getMethodName(), e });
            }
         }
         else {
            // Generating IV.
            AES_IV = new byte[16];
            SecureRandom random = new SecureRandom();
            random.nextBytes(AES_IV);
            try {
               writeIV(AES_IV, ivFile);
            } catch (IOException e) {
             tracer.info(fileName, new Object[] { getMethodName(), e });
            }
         }
      }

      if (secretKey != null) {
         return secretKey;
      }

      // Read the key if KEY_FILE exists and is not empty, otherwise create it
      File keyFile = new File(KEY_FILE);
      if ((keyFile.exists()) && (keyFile.length() > 0)) {
         secretKey = readAesKey(keyFile);
         return secretKey;
      }

      secretKey = generateAesKey();
      writeAesKey(secretKey, keyFile);

      return secretKey;
   }

   /** Read an IV vector (base64 encoded) from a file */
   public static byte[] readIV(File f) throws IOException {
      DataInputStream in = new DataInputStream(new FileInputStream(f));
      byte[] base64IV = new byte[(int)f.length()];
      in.readFully(base64IV); // read the IV
      in.close();
      return Base64.decode(base64IV);
   }

   /** Write an IV vector to a text file as base64 encoded */
   public static void writeIV(byte[] iv, File f) throws IOException {
      byte[] base64IV = Base64.encode(iv);
      FileOutputStream out = new FileOutputStream(f);
      out.write(base64IV);
      out.close();
   }

   /** Encrypt infile to outfile using AES Algorithm
    * with the default secret key and AES_IV.
    */
   public static void aesEncrypt(InputStream in, OutputStream out)
      throws NoSuchAlgorithmException, InvalidKeyException,
      NoSuchPaddingException, IOException, InvalidKeySpecException,
      InvalidAlgorithmParameterException {
      SecretKey key = getAesSecretKey();
      aesEncrypt(key, in, out);
   }

   /** Encrypt infile to outfile using the given secretKey and AES_IV */
   public static void aesEncrypt(SecretKey key, InputStream in, OutputStream out)
      throws NoSuchAlgorithmException, InvalidKeyException,
      NoSuchPaddingException, IOException, InvalidAlgorithmParameterException {

      tracer.info("AES E Start time: " + new Date());
      
      IvParameterSpec iv = new IvParameterSpec(AES_IV, 0, AES_IV.length);
      Cipher cipher = Cipher.getInstance(ALGORITHM_CIPHER_INSTANCE);
      cipher.init(Cipher.ENCRYPT_MODE, key, iv);

      CipherOutputStream cos = new CipherOutputStream(out, cipher);

      // Read chunk of input and encrypt
      byte[] buffer = new byte[2048];
      int bytesRead;
      while ((bytesRead = in.read(buffer)) != -1) {
         cos.write(buffer, 0, bytesRead);
      }
      cos.close();

      Arrays.fill(buffer, (byte)0);
      tracer.info("AES E End time: " + new Date());
   }

   /** Encrypt infile to outfile using the given secretKey and initialisationVector */
   public static void aesEncrypt(SecretKey key, byte[] initialisationVector, 
                                 InputStream in, OutputStream out)
      throws NoSuchAlgorithmException, InvalidKeyException,
      NoSuchPaddingException, IOException, InvalidAlgorithmParameterException {

      tracer.info("AES E Start time: " + new Date());
      
      IvParameterSpec iv = new IvParameterSpec(initialisationVector, 0, initialisationVector.length);
      Cipher cipher = Cipher.getInstance(ALGORITHM_CIPHER_INSTANCE);
      cipher.init(Cipher.ENCRYPT_MODE, key, iv);

      CipherOutputStream cos = new CipherOutputStream(out, cipher);

      // Read chunk of input and encrypt
      byte[] buffer = new byte[2048];
      int bytesRead;
      while ((bytesRead = in.read(buffer)) != -1) {
         cos.write(buffer, 0, bytesRead);
      }
      cos.close();

      Arrays.fill(buffer, (byte)0);
      tracer.info("AES E End time: " + new Date());
   }
     
   /** Encrypt a string using the default secret key and AES_IV;
    * the result is returned as a hexadecimal string
    */
   public static String aesEncrypt(String in) {
      // check whether the string is null 
      // so no null pointer exception occurs down stream
      if (in == null) {
         return null;
      }

      try { 
         // Initialize the cipher
         SecretKey key = getAesSecretKey();
         IvParameterSpec iv = new IvParameterSpec(AES_IV, 0, AES_IV.length);
         Cipher cipher = Cipher.getInstance(ALGORITHM_CIPHER_INSTANCE);
         cipher.init(Cipher.ENCRYPT_MODE, key, iv);
         // Prefix the password with the salt
         byte[] cleartext = addSalt(in.getBytes(), LENGTH_OF_SALT_BYTES_FOR_PASSWORD);
         byte[] ciphertext = cipher.doFinal(cleartext);
         // Output the encrypted data as a hexadecimal string
         return getString(ciphertext);
      } catch (Exception e) {
         tracer.error(fileName, new Object[] {"", e});
         return null;
      }
   }

   /** Decrypt infile to outfile using the default secretKey and AES_IV */
   public static void aesDecrypt(InputStream in, OutputStream out)
      throws NoSuchAlgorithmException, InvalidKeyException, IOException,
      IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException,
      InvalidKeySpecException, InvalidAlgorithmParameterException {
      // Retrieve the default secret key
      SecretKey key = getAesSecretKey();
      aesDecrypt(key, in, out);
   }
 
   /** Decrypt infile to outfile using the given secretKey and AES_IV */
   public static void aesDecrypt(SecretKey key, InputStream in, OutputStream out)
      throws NoSuchAlgorithmException, InvalidKeyException, IOException,
      IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException,
      InvalidAlgorithmParameterException {
      tracer.info("AES D Start time: " + new Date());
      
      IvParameterSpec iv = new IvParameterSpec(AES_IV, 0, AES_IV.length);
      Cipher cipher = Cipher.getInstance(ALGORITHM_CIPHER_INSTANCE);
      cipher.init(Cipher.DECRYPT_MODE, key, iv);

      byte[] buffer = new byte[2048];
      int bytesRead;
      while ((bytesRead = in.read(buffer)) != -1) {
         out.write(cipher.update(buffer, 0, bytesRead));
      }
      out.write(cipher.doFinal()); // Write out final bloc
      out.flush();
      tracer.info("AES D End time: " + new Date());
   }
   
   /** Decrypt infile to outfile using the given secretKey and iv*/
   public static void aesDecrypt(SecretKey key, byte[] initalisationVector, InputStream in, OutputStream out)
      throws NoSuchAlgorithmException, InvalidKeyException, IOException,
      IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException,
      InvalidAlgorithmParameterException {
      tracer.info("AES D Start time: " + new Date());
      
      IvParameterSpec iv = new IvParameterSpec(initalisationVector, 0, initalisationVector.length);
      Cipher cipher = Cipher.getInstance(ALGORITHM_CIPHER_INSTANCE);
      cipher.init(Cipher.DECRYPT_MODE, key, iv);

      byte[] buffer = new byte[2048];
      int bytesRead;
      while ((bytesRead = in.read(buffer)) != -1) {
         out.write(cipher.update(buffer, 0, bytesRead));
      }
      out.write(cipher.doFinal()); // Write out final bloc
      out.flush();
      tracer.info("AES D End time: " + new Date());
   }

   /** Decrypt a string in hexadecimal format to a clear text string
    * using the default secret key and AES_IV.
    */
   public static String aesDecrypt(String in) {
      // check whether the string is null 
      // so no null pointer exception occurs down stream
      if (in == null) {
         return null;
      }

      try {
         SecretKey key = getAesSecretKey();
         IvParameterSpec iv = new IvParameterSpec(AES_IV, 0, AES_IV.length);
         Cipher cipher = Cipher.getInstance(ALGORITHM_CIPHER_INSTANCE);

         cipher.init(Cipher.DECRYPT_MODE, key, iv);
         // Convert the hexadecimal string to the encrypted bytes
         byte[] ciphertext = getBytes(in);
         
         byte[] cleartextWithSalt = cipher.doFinal(ciphertext);
         byte[] cleartext = removeSalt(cleartextWithSalt, LENGTH_OF_SALT_BYTES_FOR_PASSWORD);
         
         return new String(cleartext);
      } catch (Exception e) {
       tracer.error(fileName, new Object[] {"", e});
         return null;
      }
   }

   /*
    * Utility functions for adding and removing salt from a given password
    */
   private static byte[] addSalt(byte[] cleartext, int lengthOfSaltBytes) {
      byte[] salt = new byte[lengthOfSaltBytes];
      SecureRandom random = new SecureRandom();
      random.nextBytes(salt);

      int lenOfcleartextWithSaltBytes = lengthOfSaltBytes + cleartext.length;
      byte cleartextWithSaltBytes[] = new byte[lenOfcleartextWithSaltBytes];

      int index = 0;
      for (index = 0; index < salt.length; index++) {
         cleartextWithSaltBytes[index] = salt[index];
      }

      for (index = salt.length; index < lenOfcleartextWithSaltBytes; index++) {
         cleartextWithSaltBytes[index] = cleartext[index - lengthOfSaltBytes];
      }

      return cleartextWithSaltBytes;
   }

   private static byte[] removeSalt(byte[] cleartextWithSalt, int lengthOfSalt) {
      int lengthOfCleartext = cleartextWithSalt.length - lengthOfSalt;
      byte[] cleartext = new byte[lengthOfCleartext];

      for (int index = 0; index < lengthOfCleartext; index++) {
         cleartext[index] = cleartextWithSalt[index + lengthOfSalt];
      }

      return cleartext;
   }


   private static String getString(byte[] bytes) {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < bytes.length; i++) {
         byte b = bytes[i];
         String s = Integer.toHexString(0xFF & b);
         sb.append(s.length() == 1 ? "0" + s : s);
      }
      return sb.toString();
   }

   private static byte[] getBytes(String str) {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      int strlen = str.length();
      for (int i = 0; i < strlen; i++) {
         String token = i+2 < strlen ? str.substring(i, i+2) : str.substring(i);
         ++i;
         if (token.trim().length() != 0) {
            bos.write((byte)Integer.parseInt(token.trim(), 16));
         }
      }
      return bos.toByteArray();
   }

   /*
    * Reinitialize the secret key and IV from their files.
    * !!! CAUTION!!!
    * THIS METHOD SHOULD BE USED WITH CAUTION. IF THE KEY OR IV FILE
    * IS MISSING, A NEW ONE IS GENERATED AND THE EXISTING ENCRYPTED
    * DATA CAN NO LONGER BE DECRYPTED.
    */
   public static void refreshSecretKey() {
      secretKey = null;
      AES_IV = null;

      try {
         getAesSecretKey();
      } catch (Exception e) {
       tracer.error(fileName, new Object[] {"", e});   	
      }
   }

   public static String getSimpleClassName() {

       StackTraceElement[] elems = Thread.currentThread().getStackTrace();
       if (null != elems && elems.length >= 3) {
           String fullClassName = elems[2].getClassName();
           int lastPartOfPath = fullClassName.lastIndexOf(".") + 1;
           return fullClassName.substring(lastPartOfPath);
       }
       return "unknown";
   }

   public static String getMethodName() {

       StackTraceElement[] elems = Thread.currentThread().getStackTrace();
       if (null != elems && elems.length >= 3) {
           return elems[2].getMethodName();
       }
       return "unknown";
   }
}
