package com.vmware.vcloud.common.crypto;

import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

/**
 * One-way hashes of the passwords the cell keeps (users, published libraries). A hash is salted,
 * so the same password gives a different hash each time; {@link #CheckHash} tells whether a
 * password matches a stored hash.
 */
public final class Crypto {

   private static final BCryptPasswordEncoder ENCODER = new BCryptPasswordEncoder();

   private Crypto() {
   }

   public static String ComputeHash(String password) {
      return ENCODER.encode(password);
   }

   /**
    * @return whether the password gives the hash; false if either is null
    */
   public static boolean CheckHash(String password, String hash) {
      return password != null && hash != null && ENCODER.matches(password, hash);
   }
}
