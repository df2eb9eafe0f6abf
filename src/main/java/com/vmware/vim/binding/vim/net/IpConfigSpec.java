/*
 * Holds IP settings with the same three properties as IpConfigInfo, but addresses come as
 * IpAddressSpec entries that each carry an operation string, and DHCP is given as a
 * DhcpConfigSpec. IpAddressSpec drops origin, state and lifetime, keeping only address, prefix
 * length and operation.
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

/**
 * The IpConfigSpec data object describes the IP (Internet Protocol)
 * configuration specification data.
 */
@versionClass(version6.class)
@wsdlName("NetIpConfigSpec")
@data
@propertyOrder({ "ipAddress", "dhcp", "autoConfigurationEnabled" })
public interface IpConfigSpec extends DynamicData {
   /**
    * Internet Protocol specification.
    */
   @list
   @optional
   @versionClass(version6.class)
   IpConfigSpec.IpAddressSpec[] getIpAddress();

   @list
   @optional
   @versionClass(version6.class)
   void setIpAddress(IpConfigSpec.IpAddressSpec[] ipAddress);

   /**
    * DHCP configuration information.
    */
   @optional
   @versionClass(version6.class)
   DhcpConfigSpec getDhcp();

   @optional
   @versionClass(version6.class)
   void setDhcp(DhcpConfigSpec dhcp);

   /**
    * Whether IPv6 autoconfiguration is enabled.
    */
   @optional
   @versionClass(version6.class)
   @Deprecated
   Boolean isAutoConfigurationEnabled();

   // Returns a boxed Boolean like the deprecated isAutoConfigurationEnabled; a null result must
   // not be unboxed into boolean, which would throw NullPointerException.
   @optional
   @versionClass(version6.class)
   Boolean getAutoConfigurationEnabled();

   @optional
   @versionClass(version6.class)
   void setAutoConfigurationEnabled(Boolean autoConfigurationEnabled);

   @versionClass(version6.class)
   @wsdlName("NetIpConfigSpecIpAddressSpec")
   @data
   @propertyOrder({ "ipAddress", "prefixLength", "operation" })
   public static interface IpAddressSpec extends DynamicData {
      // None of the three IpAddressSpec properties is marked @optional, unlike origin, state and
      // lifetime in IpConfigInfo.IpAddress.
      @versionClass(version6.class)
      String getIpAddress();

      @versionClass(version6.class)
      void setIpAddress(String ipAddress);

      @versionClass(version6.class)
      int getPrefixLength();

      @versionClass(version6.class)
      void setPrefixLength(int prefixLength);

      /**
       * The operation to apply to this ip address.
       */
      @versionClass(version6.class)
      String getOperation();

      // operation is a plain String, parallel to the operation property of
      // DhcpConfigSpec.DhcpOptionsSpec and IpRouteConfigSpec.IpRouteSpec.
      @versionClass(version6.class)
      void setOperation(String operation);

   }

}
