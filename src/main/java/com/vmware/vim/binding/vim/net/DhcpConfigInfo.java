/*
 * Holds DHCP settings as two optional DhcpOptions blocks, one for ipv6 and one for ipv4, each
 * pairing an on/off flag with a key-value option list. The outer getters and the @propertyOrder
 * list both put ipv6 before ipv4, and each name in that list matches a getter/setter pair, so
 * renaming a property means changing both.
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
 * The DhcpConfigInfo data object describes the address resolution status as
 * obtained via DHCP.
 */
@versionClass(version6.class)
@wsdlName("NetDhcpConfigInfo")
@data
@propertyOrder({ "ipv6", "ipv4" })
public interface DhcpConfigInfo extends DynamicData {
   /**
    * DHCPv6 configuration information.
    */
   @optional
   @versionClass(version6.class)
   DhcpOptions getIpv6();

   @optional
   @versionClass(version6.class)
   void setIpv6(DhcpOptions ipv6);

   /**
    * DHCP configuration information.
    */
   @optional
   @versionClass(version6.class)
   DhcpOptions getIpv4();

   @optional
   @versionClass(version6.class)
   void setIpv4(DhcpOptions ipv4);

   /**
    * DHCP configuration options.
    */
   @versionClass(version6.class)
   @wsdlName("NetDhcpConfigInfoDhcpOptions")
   @data
   @propertyOrder({ "enable", "config" })
   public static interface DhcpOptions extends DynamicData {
      // enable is a primitive boolean, so unlike the Boolean in DhcpConfigSpec.DhcpOptionsSpec it
      // has no null state and isEnable always returns true or false.
      @versionClass(version6.class)
      boolean isEnable();

      @versionClass(version6.class)
      void setEnable(boolean enable);

      // config is marked both @map and @optional here, whereas DhcpConfigSpec.DhcpOptionsSpec
      // marks its config @map without @optional.
      @map
      @optional
      @versionClass(version6.class)
      KeyValue[] getConfig();

      @map
      @optional
      @versionClass(version6.class)
      void setConfig(KeyValue[] config);

   }

}
