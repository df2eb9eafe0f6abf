package com.lorsario.em.util;

/**
 * Base64 encoding and decoding of byte arrays (standard alphabet, padded)
 */
public class Base64 {

   /** Encode the bytes as base64 text bytes */
   public static byte[] encode(byte[] data) {
      return java.util.Base64.getEncoder().encode(data);
   }

   /** Decode base64 text bytes; line breaks and other whitespace are ignored */
   public static byte[] decode(byte[] data) {
      return java.util.Base64.getMimeDecoder().decode(data);
   }
}
