/*
 * Three address kinds, each carrying a lowercase label returned by getName.
 */
package com.vmware.vshield.vsm.utils;

public enum IpAddressType {

   IPv4("ipv4"),
   IPv6("ipv6"),
   UNKNOWN("unknown");

   String name;

   IpAddressType(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }
}
