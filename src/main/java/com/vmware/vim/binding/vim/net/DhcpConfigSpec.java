/*
 * Holds a DHCP setup as an optional DhcpOptionsSpec per IP version, each with a nullable enable
 * flag, a key-value option list and an operation string. It mirrors DhcpConfigInfo property for
 * property, but the flag here is a boxed Boolean that can be left unset, and each options block
 * also names an operation. The @propertyOrder list of DhcpOptionsSpec matches its three
 * getter/setter pairs by name.
 */
package com.vmware.vim.binding.vim.net;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The DhcpConfigSpec data object describes the address resolution requested via
 * DHCP.
 */
@versionClass(version6.class)
@wsdlName("NetDhcpConfigSpec")
@data
@propertyOrder({ "ipv6", "ipv4" })
public interface DhcpConfigSpec extends DynamicData {
   /**
    * DHCPv6 configuration information.
    */
   @optional
   @versionClass(version6.class)
   DhcpOptionsSpec getIpv6();

   @optional
   @versionClass(version6.class)
   void setIpv6(DhcpOptionsSpec ipv6);

   /**
    * DHCP configuration information.
    */
   @optional
   @versionClass(version6.class)
   DhcpOptionsSpec getIpv4();

   @optional
   @versionClass(version6.class)
   void setIpv4(DhcpOptionsSpec ipv4);

   /**
    * DHCP configuration options.
    */
   @versionClass(version6.class)
   @wsdlName("NetDhcpConfigSpecDhcpOptionsSpec")
   @data
   @propertyOrder({ "enable", "config", "operation" })
   public static interface DhcpOptionsSpec extends DynamicData {
      /**
       * Whether DHCP is enabled.
       */
      @optional
      @versionClass(version6.class)
      @Deprecated
      Boolean isEnable();

      // getEnable has the same boxed Boolean return type as the deprecated isEnable above; callers
      // must check for null, because unboxing a null Boolean into a boolean throws
      // NullPointerException.
      @optional
      @versionClass(version6.class)
      Boolean getEnable();

      @optional
      @versionClass(version6.class)
      void setEnable(Boolean enable);

      @map
      @versionClass(version6.class)
      KeyValue[] getConfig();

      @map
      @versionClass(version6.class)
      void setConfig(KeyValue[] config);

      // operation is a plain String with no enum of allowed values in this type, and unlike enable
      // it is not marked @optional.
      @versionClass(version6.class)
      String getOperation();

      @versionClass(version6.class)
      void setOperation(String operation);

   }

}
