package com.vmware.vshield.vsm.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Class to convert IPv4 address string to long and vice versa.
 *
 */
public final class IPv4AddressUtil {

   private static final long BYTE_MASK = 0x000000FFL;

   /**
    * convert IPv4 address string to long.
    *
    * @param address - ipv4 address.
    * @return - long value for the address.
    */
   public static long ConvertToLong(String address) {
      if (address == null) {
         throw new RuntimeException("Argument (address) is null.");
      }

      long addrInt = 0;
      byte[] bytes;
      try {
         // Use InetAddAress to both validate IP address string,
         // and convert it to int.
         bytes = InetAddress.getByName(address.trim()).getAddress();
      } catch (UnknownHostException e) {
         throw new RuntimeException("Invalid IP address string.", e);
      }

      for (byte b : bytes) {
         addrInt = (addrInt << 8) | (b & 0xFF);
      }

      return addrInt & ~0L;
   }

   /**
    * convert IPv4 multicast address string to long.
    *
    * @param address - ipv4 multicast address.
    * @return - long value for the address.
    */
   public static long mcastToLong(String address) {

      if (address == null) {
         throw new RuntimeException("Argument (address) is null.");
      }

      long addrInt = 0;
      byte[] bytes;
      try {
         // Use InetAddAress to both validate IP address string,
         // and convert it to int.
         InetAddress inetAddress = InetAddress.getByName(address.trim());
         // Thrown inside the try but not caught by it, since it is not an UnknownHostException.
         // Both failure kinds reach the caller as RuntimeException with distinct messages.
         if (!inetAddress.isMulticastAddress()) {
            throw new RuntimeException("Argument (multicast address: " + address + ") "
                  + "is not multicast address.");
         }
         bytes = inetAddress.getAddress();
      } catch (UnknownHostException e) {
         throw new RuntimeException("Invalid IP address string.", e);
      }

      for (byte b : bytes) {
         addrInt = (addrInt << 8) | (b & 0xFF);
      }

      return addrInt & ~0L;
   }

   /**
    * convert IPv4 address string to long.
    *
    * @param address - ipv4 address.
    * @param resultRef - the reference to the result. If return false, set to 0.
    * @return - true for success, false for fail.
    */
   public static boolean TryConvertToLong(String address, AtomicReference<Long> resultRef) {
      // Catches Throwable, so any failure, including a null address, yields false with 0 stored.
      try {
         resultRef.set(ConvertToLong(address));
         return true;
      } catch (Throwable e) {
         resultRef.set(0L);
         return false;
      }
   }

   /**
    * convert long to ipv4 string.
    *
    * @param address - ipv4 in long value.
    * @return - ipv4 string.
    */
   public static String ConvertToString(long address) {
      // Mask off any high bits to ensure we use the lowest order 8 bits of each octet.
      return String.format("%1$s.%2$s.%3$s.%4$s", (address >> 24) & 0xFF, (address >> 16) & 0xFF,
            (address >> 8) & 0xFF, address & 0xFF);
   }

   /**
    * Check whether a string is a dotted decimal IPv4 address.
    *
    * @param address - the string to check.
    * @return - true if the string is an IPv4 address.
    */
   public static boolean isIPAddress(String address) {
      if (address != null) {
         String regEx = "\\b" + "(?:" + "(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\." + "){3}"
               + "(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?" + ")" + "\\b";
         return address.matches(regEx);
      }
      return false;
   }

   public static boolean isIPv4Address(String address) {
      if (Utils.isNullOrEmpty(address)) {
         return false;
      }

      // Unlike isIPAddress, only the numeric value of each part is checked, so parts like "+1" or
      // "007" pass.
      String[] parts = address.split("\\.");
      if (parts.length == 4) {
         for (String part : parts) {
            try {
               int partInt = Integer.parseInt(part);
               if (partInt < 0 || partInt > 255) {
                  return false;
               }
            } catch (NumberFormatException e) {
               return false;
            }
         }
      } else {
         return false;
      }
      return true;
   }

   public static String convertPrefixLengthToSubnetMask(int prefixLength)
         throws UnknownHostException {
      long expandedPrefixLength = expandPrefixLength(prefixLength);
      byte[] octets = new byte[4];
      // Octets are filled most significant first, as InetAddress.getByAddress expects.
      octets[3] = (byte) (expandedPrefixLength & 0xFF);
      octets[2] = (byte) ((expandedPrefixLength >> 8) & 0xFF);
      octets[1] = (byte) ((expandedPrefixLength >> 16) & 0xFF);
      octets[0] = (byte) ((expandedPrefixLength >> 24) & 0xFF);
      InetAddress inetAddr = InetAddress.getByAddress(octets);
      return inetAddr.getHostAddress();
   }

   private static long expandPrefixLength(int prefixLength) {
      long netmask = 0;
      long shift = 31;
      for (int i = 0; i < prefixLength; i++) {
         netmask += Math.pow(2, shift);
         shift--;
      }
      return netmask;
   }
}
