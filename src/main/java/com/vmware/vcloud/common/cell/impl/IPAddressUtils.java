package com.vmware.vcloud.common.cell.impl;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Tells IP addresses written as text apart.
 */
public final class IPAddressUtils {

   private IPAddressUtils() {
   }

   /**
    * Whether the text is an IPv6 address literal. Text that is not an address literal (a host name
    * is never looked up) is not one.
    */
   public static boolean isIPv6Address(String address) {
      if (address == null || address.indexOf(':') < 0) {
         return false;
      }
      try {
         return InetAddress.getByName(address) instanceof Inet6Address;
      } catch (UnknownHostException e) {
         return false;
      }
   }
}
