package com.vmware.vim.binding.vim.vdcs;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * IP subnet settings
 * 
 */
@wsdlName("VdcsNetworkIpSettings")
@versionClass(disabled.class)
@data
@propertyOrder({"supportedIpAddressingModes","ipSubnetConfigurations","hostPrefix","httpProxy","dnsSearchPath"})
@internal
public interface NetworkIpSettings extends DynamicData {

   /**
    * IP addressing modes supported on this network.
    */
   @map
   @optional
   @versionClass(disabled.class)
   String[] getSupportedIpAddressingModes();

   /**
    * IP addressing modes supported on this network.
    */
   @map
   @optional
   @versionClass(disabled.class)
   void setSupportedIpAddressingModes(String[] supportedIpAddressingModes);

   // Subnet configurations for this network, marked as a list. Each IpSubnetConfig has its own id,
   // gateway, name servers and address ranges, so one network can hold, for example, both an IPv4
   // and an IPv6 entry. The property is optional, so callers must handle an absent array.
   @list
   @optional
   @versionClass(disabled.class)
   NetworkIpSettings.IpSubnetConfig[] getIpSubnetConfigurations();

   // Sets the subnet configuration list read by the getter above. Leaving it unset is allowed
   // because the property is optional.
   @list
   @optional
   @versionClass(disabled.class)
   void setIpSubnetConfigurations(NetworkIpSettings.IpSubnetConfig[] ipSubnetConfigurations);

   // Host prefix for this network. It is optional and follows ipSubnetConfigurations in the
   // declared property order. Keep the @propertyOrder list in step when adding, renaming or
   // removing properties here.
   @optional
   @versionClass(disabled.class)
   String getHostPrefix();

   // Sets the optional host prefix. Leaving it unset is allowed.
   @optional
   @versionClass(disabled.class)
   void setHostPrefix(String hostPrefix);

   // HTTP proxy for this network. It is optional, so an absent value has to be handled by readers.
   @optional
   @versionClass(disabled.class)
   String getHttpProxy();

   // Sets the optional HTTP proxy.
   @optional
   @versionClass(disabled.class)
   void setHttpProxy(String httpProxy);

   // DNS search path for this network. It is the last entry in the declared property order and is
   // optional.
   @optional
   @versionClass(disabled.class)
   String getDnsSearchPath();

   // Sets the optional DNS search path.
   @optional
   @versionClass(disabled.class)
   void setDnsSearchPath(String dnsSearchPath);

   /**
    * Identifies a contiguous range of IP addresses
    * 
    */
   @wsdlName("VdcsNetworkIpSettingsIpAddressRange")
   @versionClass(disabled.class)
   @data
   @propertyOrder({"startAddress","endAddress"})
   @internal
   public interface IpAddressRange extends DynamicData {

      /**
       * First address in the IP address range 
       */
      @versionClass(disabled.class)
      String getStartAddress();

      /**
       * First address in the IP address range 
       */
      @versionClass(disabled.class)
      void setStartAddress(String startAddress);

      /**
       * Last address in the IP address range 
       */
      @versionClass(disabled.class)
      String getEndAddress();

      /**
       * Last address in the IP address range 
       */
      @versionClass(disabled.class)
      void setEndAddress(String endAddress);
   }

   /**
    * Specify IPv6 or IPv4 settings
    * Multiple subnet configs can be specified. 
    * 
    */
   @wsdlName("VdcsNetworkIpSettingsIpSubnetConfig")
   @versionClass(disabled.class)
   @data
   @propertyOrder({"id","dnsSuffix","gateway","nameServer1","nameServer2","subnetMask","ipAddressType","ipAddressRanges"})
   @internal
   public interface IpSubnetConfig extends DynamicData {

      /**
       * Unique identifier
       */
      @versionClass(disabled.class)
      String getId();

      /**
       * Unique identifier
       */
      @versionClass(disabled.class)
      void setId(String id);

      /**
       * The DNS suffix for this network or subnet 
       */
      @versionClass(disabled.class)
      String getDnsSuffix();

      /**
       * The DNS suffix for this network or subnet 
       */
      @versionClass(disabled.class)
      void setDnsSuffix(String dnsSuffix);

      /**
       * Gateway IP address 
       */
      @versionClass(disabled.class)
      String getGateway();

      /**
       * Gateway IP address 
       */
      @versionClass(disabled.class)
      void setGateway(String gateway);

      /**
       * IP address of the primary name server 
       */
      @versionClass(disabled.class)
      String getNameServer1();

      /**
       * IP address of the primary name server 
       */
      @versionClass(disabled.class)
      void setNameServer1(String nameServer1);

      /**
       * IP address of the secondary name server 
       */
      @versionClass(disabled.class)
      String getNameServer2();

      /**
       * IP address of the secondary name server 
       */
      @versionClass(disabled.class)
      void setNameServer2(String nameServer2);

      /**
       * Subnet mask when IPv4 address type is used
       */
      @versionClass(disabled.class)
      String getSubnetMask();

      /**
       * Subnet mask when IPv4 address type is used
       */
      @versionClass(disabled.class)
      void setSubnetMask(String subnetMask);

      /**
       * Type of IP traffic for this network 
       */
      @versionClass(disabled.class)
      String getIpAddressType();

      /**
       * Type of IP traffic for this network 
       */
      @versionClass(disabled.class)
      void setIpAddressType(String ipAddressType);

      /**
       * IP addresses available for use 
       */
      @list
      @optional
      @versionClass(disabled.class)
      NetworkIpSettings.IpAddressRange[] getIpAddressRanges();

      /**
       * IP addresses available for use 
       */
      @list
      @optional
      @versionClass(disabled.class)
      void setIpAddressRanges(NetworkIpSettings.IpAddressRange[] ipAddressRanges);
   }
}
