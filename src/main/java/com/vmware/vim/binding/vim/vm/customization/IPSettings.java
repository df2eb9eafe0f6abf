package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The TCP/IP setting for one NIC in the virtual machine.
 *
 */
@versionClass(version1.class)
@wsdlName("CustomizationIPSettings")
@data
@propertyOrder({
   "ip",
   "subnetMask",
   "gateway",
   "ipV6Spec",
   "dnsServerList",
   "dnsDomain",
   "primaryWINS",
   "secondaryWINS",
   "netBIOS",
})
public interface IPSettings extends DynamicData {
   /**
    * IP address generator for this NIC.
    */
   @versionClass(version1.class)
   public IpGenerator getIp();

   /**
    * IP address generator for this NIC.
    */
   @versionClass(version1.class)
   public void setIp(IpGenerator ip);

   /**
    * Subnet mask for this particular adapter.
    */
   @optional
   @versionClass(version1.class)
   public String getSubnetMask();

   /**
    * Subnet mask for this particular adapter.
    */
   @optional
   @versionClass(version1.class)
   public void setSubnetMask(String subnetMask);

   /**
    * List of gateways to be used for this NIC.
    */
   @map
   @optional
   @versionClass(version1.class)
   public String[] getGateway();

   /**
    * List of gateways to be used for this NIC.
    */
   @map
   @optional
   @versionClass(version1.class)
   public void setGateway(String[] gateway);

   /**
    * IPv6 addresses for this NIC.
    */
   @optional
   @versionClass(version5.class)
   public IpV6AddressSpec getIpV6Spec();

   /**
    * IPv6 addresses for this NIC.
    */
   @optional
   @versionClass(version5.class)
   public void setIpV6Spec(IpV6AddressSpec ipV6Spec);

   /**
    * List of DNS servers used by this NIC.
    */
   @map
   @optional
   @versionClass(version1.class)
   public String[] getDnsServerList();

   /**
    * List of DNS servers used by this NIC.
    */
   @map
   @optional
   @versionClass(version1.class)
   public void setDnsServerList(String[] dnsServerList);

   /**
    * Domain name associated with this NIC.
    */
   @optional
   @versionClass(version1.class)
   public String getDnsDomain();

   /**
    * Domain name associated with this NIC.
    */
   @optional
   @versionClass(version1.class)
   public void setDnsDomain(String dnsDomain);

   /**
    * IP address of the primary WINS server for this NIC.
    */
   @optional
   @versionClass(version1.class)
   public String getPrimaryWINS();

   /**
    * IP address of the primary WINS server for this NIC.
    */
   @optional
   @versionClass(version1.class)
   public void setPrimaryWINS(String primaryWINS);

   /**
    * IP address of the secondary WINS server for this NIC.
    */
   @optional
   @versionClass(version1.class)
   public String getSecondaryWINS();

   /**
    * IP address of the secondary WINS server for this NIC.
    */
   @optional
   @versionClass(version1.class)
   public void setSecondaryWINS(String secondaryWINS);

   /**
    * Specifies the NetBIOS setting for this NIC.
    */
   @optional
   @versionClass(version1.class)
   public NetBIOSMode getNetBIOS();

   /**
    * Specifies the NetBIOS setting for this NIC.
    */
   @optional
   @versionClass(version1.class)
   public void setNetBIOS(NetBIOSMode netBIOS);

   /**
    * This class describes the list of IPv6 addresses to be attached to a
    * virtual NIC.
    */
   @versionClass(version5.class)
   @wsdlName("CustomizationIPSettingsIpV6AddressSpec")
   @data
   @propertyOrder({
      "ip",
      "gateway",
   })
   public interface IpV6AddressSpec extends DynamicData {
      /**
       * List of IPv6 address generators for a virtual NIC.
       */
      @list
      @versionClass(version5.class)
      public IpV6Generator[] getIp();

      /**
       * List of IPv6 address generators for a virtual NIC.
       */
      @list
      @versionClass(version5.class)
      public void setIp(IpV6Generator[] ip);

      /**
       * List of gateways to be used for this NIC.
       */
      @map
      @optional
      @versionClass(version5.class)
      public String[] getGateway();

      /**
       * List of gateways to be used for this NIC.
       */
      @map
      @optional
      @versionClass(version5.class)
      public void setGateway(String[] gateway);
   }

   /**
    * NetBIOS setting for a virtual network interface card.
    */
   @versionClass(version1.class)
   @wsdlName("CustomizationNetBIOSMode")
   enum NetBIOSMode {
      /**
       * Use DHCP to configure NetBIOS.
       */
      enableNetBIOSViaDhcp,
      /**
       * Enable NetBIOS.
       */
      enableNetBIOS,
      /**
       * Disable NetBIOS.
       */
      disableNetBIOS,
   }

}
