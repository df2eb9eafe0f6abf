/*
 * Holds IP settings as a list of IpAddress entries, the DHCP state as a DhcpConfigInfo, and an
 * optional IPv6 autoconfiguration flag. Each IpAddress pairs an address string with an int prefix
 * length and optional origin, state and lifetime. The nested enums IpAddressOrigin and
 * IpAddressStatus list named values, while IpAddress keeps origin and state as plain strings.
 */
package com.vmware.vim.binding.vim.net;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * The IpConfigInfo data object describes the IP (Internet Protocol)
 * configuration information.
 */
@versionClass(version6.class)
@wsdlName("NetIpConfigInfo")
@data
@propertyOrder({ "ipAddress", "dhcp", "autoConfigurationEnabled" })
public interface IpConfigInfo extends DynamicData {
   /**
    * Internet Protocol addresses.
    */
   @list
   @optional
   @versionClass(version6.class)
   IpConfigInfo.IpAddress[] getIpAddress();

   @list
   @optional
   @versionClass(version6.class)
   void setIpAddress(IpConfigInfo.IpAddress[] ipAddress);

   /**
    * DHCP configuration information.
    */
   @optional
   @versionClass(version6.class)
   DhcpConfigInfo getDhcp();

   @optional
   @versionClass(version6.class)
   void setDhcp(DhcpConfigInfo dhcp);

   /**
    * Whether IPv6 autoconfiguration is enabled.
    */
   @optional
   @versionClass(version6.class)
   @Deprecated
   Boolean isAutoConfigurationEnabled();

   // Boxed Boolean, so it can return null; getAutoConfigurationEnabled sits beside the deprecated
   // isAutoConfigurationEnabled with the same return type.
   @optional
   @versionClass(version6.class)
   Boolean getAutoConfigurationEnabled();

   @optional
   @versionClass(version6.class)
   void setAutoConfigurationEnabled(Boolean autoConfigurationEnabled);

   @versionClass(version6.class)
   @wsdlName("NetIpConfigInfoIpAddressOrigin")
   public static enum IpAddressOrigin {
      /**
       * Declaration order sets ordinal(): other is 0 and random is 4, so adding or reordering
       * constants shifts ordinal values and compareTo results.
       */
      other, manual, dhcp, linklayer, random
   }

   @versionClass(version6.class)
   @wsdlName("NetIpConfigInfoIpAddressStatus")
   public static enum IpAddressStatus {
      /**
       * Seven constants; tentative has ordinal 5 and duplicate 6, under the same ordering rule as
       * IpAddressOrigin.
       */
      preferred, deprecated, invalid, inaccessible, unknown, tentative, duplicate
   }

   @versionClass(version6.class)
   @wsdlName("NetIpConfigInfoIpAddress")
   @data
   @propertyOrder({ "ipAddress", "prefixLength", "origin", "state", "lifetime" })
   public static interface IpAddress extends DynamicData {
      /**
       * IP address.
       */
      @versionClass(version6.class)
      String getIpAddress();

      @versionClass(version6.class)
      void setIpAddress(String ipAddress);

      /**
       * Prefix length.
       */
      @versionClass(version6.class)
      int getPrefixLength();

      // prefixLength is a primitive int, so it is never null and the type puts no bound on it; 24
      // and 64 are both accepted.
      @versionClass(version6.class)
      void setPrefixLength(int prefixLength);

      /**
       * Origin of the address.
       */
      @optional
      @versionClass(version6.class)
      String getOrigin();

      // origin is a String, not IpAddressOrigin; IpAddressOrigin.dhcp.name() yields "dhcp", one
      // way to fill it from the enum.
      @optional
      @versionClass(version6.class)
      void setOrigin(String origin);

      /**
       * State of the address.
       */
      @optional
      @versionClass(version6.class)
      String getState();

      @optional
      @versionClass(version6.class)
      void setState(String state);

      /**
       * Lifetime of this address.
       */
      @optional
      @versionClass(version6.class)
      Calendar getLifetime();

      @optional
      @versionClass(version6.class)
      void setLifetime(Calendar lifetime);

   }

}
