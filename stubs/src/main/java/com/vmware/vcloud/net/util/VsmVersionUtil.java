/*
 * Stands in for the version helpers of the cloud's network layer (outside code): versions of the
 * network manager and its edges, such as "6.2.4" (dotted numbers, compared number by number).
 */
package com.vmware.vcloud.net.util;

public final class VsmVersionUtil {

   private VsmVersionUtil() {
   }

   /**
    * An unknown (null or empty) version counts as older than any.
    */
   public static boolean isOlderThan(String version, String other) {
      if (version == null || version.isEmpty()) {
         return true;
      }
      String[] a = version.split("\\.");
      String[] b = other.split("\\.");
      for (int i = 0; i < Math.max(a.length, b.length); i++) {
         int x = i < a.length ? number(a[i]) : 0;
         int y = i < b.length ? number(b[i]) : 0;
         if (x != y) {
            return x < y;
         }
      }
      return false;
   }

   private static int number(String part) {
      String digits = part.replaceAll("[^0-9].*$", "");
      return digits.isEmpty() ? 0 : Integer.parseInt(digits);
   }
}
