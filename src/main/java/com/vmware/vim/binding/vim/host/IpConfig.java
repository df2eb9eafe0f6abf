/*
 * Declares IP settings as data. IpConfig holds a DHCP flag, an address and a mask as strings, and
 * refers to an IpV6AddressConfiguration, which lists IpV6Address entries and two optional flags.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

import java.util.Calendar;

@data
@propertyOrder({"dhcp", "ipAddress", "subnetMask", "ipV6Config"})
public interface IpConfig extends DynamicData {

   // dhcp is a primitive boolean, so it is never null and defaults to false.
   boolean isDhcp();

   void setDhcp(boolean dhcp);

   // The address and the mask are plain strings; nothing here checks their format.
   String getIpAddress();

   void setIpAddress(String ipAddress);

   String getSubnetMask();

   void setSubnetMask(String subnetMask);

   IpV6AddressConfiguration getIpV6Config();

   void setIpV6Config(IpV6AddressConfiguration ipV6Config);

   // One IPv6 address. prefixLength is a primitive int, for example 64 for a /64 network, while
   // origin, dadState and operation are free-form strings.
   @data
   @propertyOrder({"ipAddress", "prefixLength", "origin", "dadState", "lifetime", "operation"})
   public interface IpV6Address extends DynamicData {

      String getIpAddress();

      void setIpAddress(String ipAddress);

      int getPrefixLength();

      void setPrefixLength(int prefixLength);

      String getOrigin();

      void setOrigin(String origin);

      String getDadState();

      void setDadState(String dadState);

      // lifetime is a Calendar, which is a point in time rather than a count of seconds.
      Calendar getLifetime();

      void setLifetime(Calendar lifetime);

      String getOperation();

      void setOperation(String operation);
   }

   @data
   @propertyOrder({"ipV6Address", "autoConfigurationEnabled", "dhcpV6Enabled"})
   public interface IpV6AddressConfiguration extends DynamicData {

      IpV6Address[] getIpV6Address();

      void setIpV6Address(IpV6Address[] ipV6Address);

      // Both flags are boxed, can be null, and are exposed through both is and get accessors.
      Boolean isAutoConfigurationEnabled();

      Boolean getAutoConfigurationEnabled();

      void setAutoConfigurationEnabled(Boolean autoConfigurationEnabled);

      Boolean isDhcpV6Enabled();

      Boolean getDhcpV6Enabled();

      void setDhcpV6Enabled(Boolean dhcpV6Enabled);
   }
}
