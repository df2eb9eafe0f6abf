// Stand-in for the vmomi core client library (outside code): hashes a secret for log output.
package com.vmware.vim.vmomi.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SHA1HashGenerator {

   private static final int TRUNCATED_LENGTH = 8;

   private SHA1HashGenerator() {
   }

   /**
    * The first 8 hex digits of the SHA-1 hash of value (UTF-8), or null for null: enough to tell
    * values apart in a log without showing them.
    */
   public static String generateTruncated(String value) {
      if (value == null) {
         return null;
      }
      try {
         byte[] hash = MessageDigest.getInstance("SHA-1").digest(value.getBytes(StandardCharsets.UTF_8));
         StringBuilder hex = new StringBuilder();
         for (byte b : hash) {
            hex.append(String.format("%02x", b));
         }
         return hex.substring(0, TRUNCATED_LENGTH);
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalStateException(e);
      }
   }
}
