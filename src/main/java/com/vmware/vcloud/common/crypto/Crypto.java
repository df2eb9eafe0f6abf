package com.vmware.vcloud.common.crypto;

import org.springframework.security.crypto.bcrypt.BCrypt;

/**
 * One-way hashes of passwords (bcrypt, with a random salt kept in the hash), for passwords that
 * are only ever checked, never read back.
 */
public final class Crypto {

   private Crypto() {
   }

   public static String ComputeHash(String password) {
      return BCrypt.hashpw(password, BCrypt.gensalt());
   }

   /**
    * @return whether the password is the one the hash was computed from; false for a null
    *         password or hash
    */
   public static boolean CheckHash(String password, String hash) {
      if (password == null || hash == null) {
         return false;
      }
      return BCrypt.checkpw(password, hash);
   }
}
