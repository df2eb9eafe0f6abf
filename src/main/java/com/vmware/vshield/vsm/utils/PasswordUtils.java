package com.vmware.vshield.vsm.utils;

import com.vmware.nsx.logging.Logger;

import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import org.springframework.stereotype.Component;

@Component
public class PasswordUtils {
   private static final Logger logger = Logger.getLogger();
   
   public String generatePassword (int bitLength) {
      // Provider-specific name; if no provider offers it, getInstance fails and an
      // IllegalArgumentException is thrown.
      final String algo = "DEFAULT";
      BigInteger bigint;
      SecureRandom secRandom;
      
      logger.info("Generating " + bitLength + " bit long password");
      
      try {
         secRandom =  SecureRandom.getInstance(algo);
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalArgumentException("No such algorithm [" + algo + "]");
      }
      
      bigint = new BigInteger(bitLength, secRandom);
      // Redraw until the top bit is set, so 128 bits always give 32 hex digits. A bitLength of 0
      // yields "0".
      while (bigint.bitLength() < bitLength) {
         bigint = new BigInteger(bitLength, secRandom);
      }
      
      return bigint.toString(16);
   }

   /**
    * between 'a-z' + 'A-Z' + '0-9'
    */
   private static final String alphaNumericCharacters = "abcdefghijklmnopqrstuvwxyz"
         + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "0123456789";
    
   /**
    * This method accepts length as parameter and generate random string of
    * length equal to that parameter extracting characters from 'a-z'+'A-Z'+'0-9'
    * and returns it.
    * 
    * @param length
    *           - the length of the random string
    * @return random string of length equal to input length, or null if length is not positive
    */
     public static String getRandomAlphanumeric(int length) {
        // Zero or negative length gives null, not an empty string.
        if (length <= 0) {
           return null;
        }
        int alphaNumericCharactersLength = alphaNumericCharacters.length();
        SecureRandom random = new SecureRandom();
        byte[] randomBytes = new byte[length];
        random.nextBytes(randomBytes);
        StringBuilder randomString = new StringBuilder();
        for (int i = 0; i < length; i++) {
           // Abs of a byte is 0..128, taken mod 62; byte -5 picks 'f'.
           int alphaNumericIndex = Math.abs(randomBytes[i])
                 % alphaNumericCharactersLength;
           randomString.append(alphaNumericCharacters
                 .charAt(alphaNumericIndex));
        }
        return randomString.toString();
     }
}
