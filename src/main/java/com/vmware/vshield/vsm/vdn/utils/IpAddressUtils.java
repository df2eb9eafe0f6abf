package com.vmware.vshield.vsm.vdn.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.utils.IoUtil;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.validator.routines.DomainValidator;
import org.apache.commons.validator.routines.InetAddressValidator;
import org.apache.http.conn.util.InetAddressUtils;

/**
 * This class provides utilities methods for processing IP address. It uses the
 * long type to represent an IP address.
 */
public class IpAddressUtils {

   private static Logger logger = Logger.getLogger();

   private static final long BYTE_MASK = 0xFF;

   /**
    * Converts an IPv4 address string to its long value representation.
    * The value is built by bit-shifting, supporting IPv4 only
    *
    * @return ie "11.6.69.0" is converted to 184960256
    */
   public static long convertIpv4ToLong(String ipv4Address) {
      // Null and empty are rejected up front; InetAddress.getByName treats an empty host as the
      // loopback address.
      if (ipv4Address == null || ipv4Address.equals("")) {
         throw new InvalidArgumentException("ipv4Address");
      }
      long addrInt = 0L;
      byte bytes[] = null;
      try {
         // getByName also resolves host names, possibly through DNS. The result matches the
         // documented value only for a 4-byte IPv4 address.
         bytes = InetAddress.getByName(ipv4Address.trim()).getAddress();
      } catch (UnknownHostException e) {
         throw new RuntimeException("Invalid IP address string.", e);
      }

      for (byte b : bytes)
         addrInt = (addrInt << 8) | (b & BYTE_MASK);

      return addrInt;
   }

   /**
    * Builds an IPv4 address string for the given long numeral.
    * The format begins with most significant byte.
    *
    * @param ipv4Address as a long
    * @return ie 184960256 => "11.6.69.0"
    */
   public static String convertIpv4ToString(final long ipv4Address) {
      // Only bits 0 to 31 are read; higher bits are masked away. For example, 184960256 >> 24 is
      // 11.
      return String.format("%1$s.%2$s.%3$s.%4$s",
                  (ipv4Address >> 24) & BYTE_MASK,
                  (ipv4Address >> 16) & BYTE_MASK,
                  (ipv4Address >> 8) & BYTE_MASK,
                  ipv4Address & BYTE_MASK);
   }

   public static String getIpv4Netmask(int numMaskBits) {
      long netmask;
      if (numMaskBits < 0 || numMaskBits > 32)
         throw new InvalidArgumentException(ErrorCode.INVALID_NUM_MASK_BITS,   numMaskBits);
      // calculate netmask in decimal
      netmask = 0;
      long nonZeroBit = numMaskBits;
      long exp = 31;
      for (int i = 0; i < nonZeroBit; i++) {
         netmask += Math.pow(2, exp);
         exp--;
      }

      return convertIpv4ToString(netmask);
   }
   
   /**
    * This checks whether IP address is reachable
    *
    * @param ipAddress
    */
    public static boolean ipIsReachable(String ipAddress) {
       if (ipAddress == null) {
          return false;
       }
       
       boolean reachable = false;
       try {
          InetAddress inetAddress = InetAddress.getByName(ipAddress);
          // isReachable blocks up to this many milliseconds.
          int timeOut = 1000;
          if (inetAddress != null && inetAddress.isReachable(timeOut)) {
             logger.info("ip address {} is reachable within {} milliseconds",
                   ipAddress, timeOut);
             reachable = true;
          } else {
             logger.info("ip address {} is not reachable within {} milliseconds",
                   ipAddress, timeOut);
          }
       } catch (Exception e) {
          logger.warn("Exception thrown when performing ip detection test: {}. Skip the ip detection test now.",
                e.getMessage());
       }

       return reachable;
    }
   
   /**
    * This method is to get mac address provisioned to a given IP
    *
    * @param ipAddress
    */    
   public static String getMacAddressFromIp(String ipAddress) {
      String unknownMacAddress = "unknown mac address";
      String macAddress = null;

      if (!InetAddressUtils.isIPv4Address(ipAddress)) {
         return unknownMacAddress;
      }

      try {
         InetAddress inetAddress = InetAddress.getByName(ipAddress);
         // Only addresses of a local interface resolve here. Otherwise getByInetAddress gives
         // null, the resulting NullPointerException is caught below, and the ARP table is tried.
         NetworkInterface network = NetworkInterface.getByInetAddress(inetAddress);
         byte[] mac = network.getHardwareAddress();
         StringBuilder sb = new StringBuilder();
         for (int i = 0; i < mac.length; i++) {
            // %02X prints a byte unsigned in two uppercase hex digits, so -1 becomes "FF"; colons
            // go between bytes only.
            sb.append(String.format("%02X%s", mac[i], (i < mac.length - 1) ? ":" : ""));
         }

         macAddress = sb.toString();
      } catch (NullPointerException nullpointexc) {
         logger.info("Can not identify the mac address for {}.", ipAddress);
      } catch (Exception e) {
         logger.error("Exception thrown while trying to find mac address for {}: {}",
               ipAddress, e.getMessage());
      }

      if (macAddress == null) {
         macAddress = getMacAddressFromArpTable(ipAddress);
      }

      // Callers never get null; the placeholder marks failure.
      macAddress = (macAddress == null) ? unknownMacAddress : macAddress;
      
      return macAddress;
   }
   
   /**
    * This method runs the arp command to look up the mac address
    * of a given ip address in the ARP table.
    */
   public static String getMacAddressFromArpTable(String ipAddress) {
      String systemInput = "";
      String unknownMacAddress = "unknown mac address";
      String mac = unknownMacAddress;

      if (!InetAddressUtils.isIPv4Address(ipAddress)) {
         logger.warn("Not a valid IPv4 address: {}", ipAddress);
         return mac;
      }

      final String ISO_8859_1 = StandardCharsets.ISO_8859_1.name();
      Scanner s = null;
      try {
         Runtime.getRuntime().exec("arp -a");
         // execute arp command and pass its output to a scanner.
         Process p = Runtime.getRuntime().exec("arp -a " + ipAddress);
         s = new Scanner (p.getInputStream(), ISO_8859_1);
         // The \\A delimiter makes next() return the whole output as one token. Empty output
         // throws, and the catch returns the placeholder.
         s.useDelimiter("\\A");
         systemInput = s.next();
      } catch (Exception e) {
         logger.error("Exception thrown while trying to look up mac address in ARP table for {}: {}",
               ipAddress, e.getMessage());
         return mac;
      } finally {
         IoUtil.closeIgnoreError(s);
      }

      // Run a search to determine the MAC address.
      Pattern pattern = Pattern.compile("\\s{0,}([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})");
      // Takes the first six hex pairs joined by ':' or '-' and strips leading whitespace. Dashes
      // are kept, e.g. "00-50-56-ab-cd-ef".
      Matcher matcher = pattern.matcher(systemInput);
      if (matcher.find()) {
         mac = matcher.group().replaceAll("\\s","");
      } else {
         logger.info("Can not identify the mac address for {}.", ipAddress);
      }

      return mac;
   }

   /**
    * Helper to validate and return true if it is IPv4 or FQDN format.
    * IPv6 is not accepted.
    */
   public static boolean isIpv4OrFqdn(String server) {
      DomainValidator domainValidator = DomainValidator.getInstance();
      InetAddressValidator inetAddressValidator = InetAddressValidator.getInstance();
      // An IPv4 literal fails domain validation and a host name fails the address check, so
      // passing either one is enough. IPv6 literals pass neither.
      if ((!domainValidator.isValid(server)) && (!inetAddressValidator.isValidInet4Address(server)))
         return false;
      return true;
   }
}
