/*
 * Hashes a password with a salt through MD5. crypt trims the salt, then builds an initial digest
 * from the password, the prefix, the salt and a second digest. It runs 1000 more rounds, and to64
 * writes the 16 result bytes as 22 alphabet characters after "$1$salt$".
 */
package com.lorsario.em.tools;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5-based crypt ("$1$salt$hash"), as used for Unix passwords
 */
public class Md5Crypt {
   private final static String MAGIC = "$1$";
   private final static String ITOA64 =
         "./0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

   /**
    * Appends n characters, each taking six bits of v, lowest bits first.
    */
   private static void to64(StringBuilder sb, int v, int n) {
      while (--n >= 0) {
         sb.append(ITOA64.charAt(v & 0x3f));
         v >>= 6;
      }
   }

   /**
    * Crypt the password with the salt; the salt may carry the "$1$" prefix and a trailing "$",
    * and at most its first 8 characters are used.
    */
   public static String crypt(String password, String salt) {
      if (salt.startsWith(MAGIC)) {
         salt = salt.substring(MAGIC.length());
      }
      // Cuts the salt at the first "$", so a stored hash can be passed as the salt: "$1$abc$xyz"
      // gives "abc".
      int end = salt.indexOf('$');
      if (end >= 0) {
         salt = salt.substring(0, end);
      }
      if (salt.length() > 8) {
         salt = salt.substring(0, 8);
      }
      byte[] pw = password.getBytes(StandardCharsets.UTF_8);
      byte[] sl = salt.getBytes(StandardCharsets.UTF_8);
      MessageDigest ctx;
      MessageDigest ctx1;
      try {
         ctx = MessageDigest.getInstance("MD5");
         ctx1 = MessageDigest.getInstance("MD5");
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalStateException(e);
      }
      ctx.update(pw);
      ctx.update(MAGIC.getBytes(StandardCharsets.UTF_8));
      ctx.update(sl);

      ctx1.update(pw);
      ctx1.update(sl);
      ctx1.update(pw);
      byte[] fin = ctx1.digest();
      for (int pl = pw.length; pl > 0; pl -= 16) {
         ctx.update(fin, 0, pl > 16 ? 16 : pl);
      }
      // For each bit of the password length, lowest first, a set bit adds a zero byte and a clear
      // bit adds the first password byte; length 5 (binary 101) adds zero, first byte, zero.
      for (int i = pw.length; i != 0; i >>>= 1) {
         if ((i & 1) != 0) {
            ctx.update((byte) 0);
         } else {
            ctx.update(pw, 0, 1);
         }
      }
      fin = ctx.digest();

      // Odd rounds put the password first and the previous digest last, and even rounds the
      // reverse. The salt is skipped when i is a multiple of 3, and the repeated password when i
      // is a multiple of 7.
      for (int i = 0; i < 1000; i++) {
         ctx1.reset();
         if ((i & 1) != 0) {
            ctx1.update(pw);
         } else {
            ctx1.update(fin, 0, 16);
         }
         if ((i % 3) != 0) {
            ctx1.update(sl);
         }
         if ((i % 7) != 0) {
            ctx1.update(pw);
         }
         if ((i & 1) != 0) {
            ctx1.update(fin, 0, 16);
         } else {
            ctx1.update(pw);
         }
         fin = ctx1.digest();
      }

      StringBuilder sb = new StringBuilder(MAGIC).append(salt).append('$');
      // Each call packs three digest bytes into 24 bits and writes them as 4 characters; byte 11
      // alone gives the last 2, for 22 in all.
      to64(sb, ((fin[0] & 0xff) << 16) | ((fin[6] & 0xff) << 8) | (fin[12] & 0xff), 4);
      to64(sb, ((fin[1] & 0xff) << 16) | ((fin[7] & 0xff) << 8) | (fin[13] & 0xff), 4);
      to64(sb, ((fin[2] & 0xff) << 16) | ((fin[8] & 0xff) << 8) | (fin[14] & 0xff), 4);
      to64(sb, ((fin[3] & 0xff) << 16) | ((fin[9] & 0xff) << 8) | (fin[15] & 0xff), 4);
      to64(sb, ((fin[4] & 0xff) << 16) | ((fin[10] & 0xff) << 8) | (fin[5] & 0xff), 4);
      to64(sb, fin[11] & 0xff, 2);
      return sb.toString();
   }
}
