/*
 * Static helpers that compare controller model values while treating missing values as defaults,
 * so a null or empty field matches its zero form. Integers map null to 0 and strings map null to
 * the empty string. IP, MAC and UUID strings that Utils.isNullOrEmpty flags are replaced by a
 * fixed zero literal before a case-insensitive match. equalsUuidList normalizes each element the
 * same way through buildUuidStrSet, then compares the two collections as sets.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.vmware.vshield.vsm.utils.Utils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class NvpValueChecker {

   private static final String ZeroIpAddressString = "0.0.0.0";
   private static final String ZeroMacAddressString = "00:00:00:00:00:00";
   /**
    * This is built from UUID(0L, 0L), so it has the same text layout as any UUID.toString result.
    */
   private static final String ZeroUuidString = new UUID(0L, 0L).toString();

   public static boolean equals(Integer a, Integer b) {
      // Null counts as 0, so equals(null, 0) is true while equals(null, 1) is false.
      int a1 = (a == null) ? 0 : a.intValue();
      int b1 = (b == null) ? 0 : b.intValue();
      if (a1 == b1) {
         return true;
      } else {
         return false;
      }
   }

   public static boolean equals(String a, String b) {
      String a1 = (a == null) ? "" : a;
      String b1 = (b == null) ? "" : b;
      // Case is ignored here. equalsWithCase below is the case-sensitive variant with the same
      // null handling.
      return a1.equalsIgnoreCase(b1);
   }

   public static boolean equalsWithCase(String a, String b) {
      String a1 = (a == null) ? "" : a;
      String b1 = (b == null) ? "" : b;
      return a1.equals(b1);
   }

   public static boolean equalsIpAddress(String ip1, String ip2) {
      if (Utils.isNullOrEmpty(ip1)) {
         ip1 = ZeroIpAddressString;
      }

      if (Utils.isNullOrEmpty(ip2)) {
         ip2 = ZeroIpAddressString;
      }
      return ip1.equalsIgnoreCase(ip2);
   }

   public static boolean equalsMacAddress(String mac1, String mac2) {
      if (Utils.isNullOrEmpty(mac1)) {
         mac1 = ZeroMacAddressString;
      }
      if (Utils.isNullOrEmpty(mac2)) {
         mac2 = ZeroMacAddressString;
      }
      return mac1.equalsIgnoreCase(mac2);
   }

   public static boolean equalsUuidString(String uuid1, String uuid2) {
      if (Utils.isNullOrEmpty(uuid1)) {
         uuid1 = ZeroUuidString;
      }
      if (Utils.isNullOrEmpty(uuid2)) {
         uuid2 = ZeroUuidString;
      }
      return uuid1.equalsIgnoreCase(uuid2);
   }

   public static boolean equalsUuidList(Collection<String> uuids1, Collection<String> uuids2) {
      if (uuids1 == null) {
         uuids1 = Collections.emptyList();
      }
      if (uuids2 == null) {
         uuids2 = Collections.emptyList();
      }
      // Sizes are checked on the raw collections, before duplicates collapse into sets. So [a, a,
      // b] and [a, b, b] pass both checks and compare equal, while [a, a] and [a, b] pass the size
      // check but fail at the set step.
      if (uuids1.size() != uuids2.size()) {
         return false;
      }
      Set<String> uuidset1 = NvpValueChecker.buildUuidStrSet(uuids1);
      Set<String> uuidset2 = NvpValueChecker.buildUuidStrSet(uuids2);

      // Set equality relies on String.equals, so unlike equalsUuidString this comparison is
      // case-sensitive.
      return uuidset1.equals(uuidset2);
   }

   private static Set<String> buildUuidStrSet(Collection<String> uuidStrList) {
      Set<String> uuidStrSet = new HashSet<String>();
      for (String uuidStr : uuidStrList) {
         uuidStrSet.add(Utils.isNullOrEmpty(uuidStr) ? ZeroUuidString : uuidStr);
      }
      return uuidStrSet;
   }
}
