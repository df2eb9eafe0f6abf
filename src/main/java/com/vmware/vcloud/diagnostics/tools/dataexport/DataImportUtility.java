package com.vmware.vcloud.diagnostics.tools.dataexport;

import java.security.SecureRandom;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.lang.RandomStringUtils;

/**
 * Values an import puts into columns whose data was not exported.
 */
final class DataImportUtility {

   private static final SecureRandom RANDOM = new SecureRandom();

   private static final int STRING_LENGTH = 8;

   private static final int RAW_LENGTH = 16;

   private DataImportUtility() {
   }

   static int randomInt() {
      return RANDOM.nextInt(Integer.MAX_VALUE);
   }

   /**
    * @return 16 random bytes as 32 hexadecimal digits, the form of a RAW(16) id
    */
   static String randomRaw() {
      byte[] bytes = new byte[RAW_LENGTH];
      RANDOM.nextBytes(bytes);
      return Hex.encodeHexString(bytes).toUpperCase();
   }

   static String randomString() {
      return RandomStringUtils.randomAlphanumeric(STRING_LENGTH);
   }
}
