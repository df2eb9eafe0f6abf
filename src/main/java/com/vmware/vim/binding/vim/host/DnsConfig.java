package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * DNS configuration information.
 */
@versionClass(
   version1.class
)
@data
@propertyOrder({
   "dhcp",
   "virtualNicDevice",
   "ipv6VirtualNicDevice",
   "hostName",
   "domainName",
   "address",
   "searchDomain",
})
@wsdlName("HostDnsConfig")
public interface DnsConfig extends DynamicData {
   /**
    * True if you want to use DHCP to configure; false if you want to
    * configure the DNS through DNS fields of this data object.
    */
   @versionClass(
      version1.class
   )
   boolean isDhcp();
   /**
    * True if you want to use DHCP to configure; false if you want to
    * configure the DNS through DNS fields of this data object.
    */
   @versionClass(
      version1.class
   )
   void setDhcp(
         boolean dhcp);
   
   /**
    * The virtual network adapter used to reach the associated DNS server.
    * If unset, the management network is used.
    */
   @optional
   @versionClass(
      version1.class
   )
   java.lang.String getVirtualNicDevice();
   
   /**
    * The virtual network adapter used to reach the associated DNS server.
    * If unset, the management network is used.
    */
   @optional
   @versionClass(
      version1.class
   )
   void setVirtualNicDevice(
         java.lang.String virtualNicDevice);
   
   /**
    * The virtual network adapter used to reach the associated DNS server
    * via IPv6.
    * If it is not specified, the management network is used.
    * It should be configured only when IPv6 is configured.
    */
   @optional
   @versionClass(
      version12.class
   )
   java.lang.String getIpv6VirtualNicDevice();
   
   /**
    * The virtual network adapter used to reach the associated DNS server
    * via IPv6.
    * If it is not specified, the management network is used.
    * It should be configured only when IPv6 is configured.
    */
   @optional
   @versionClass(
      version12.class
   )
   void setIpv6VirtualNicDevice(
         java.lang.String ipv6VirtualNicDevice);
   
   /**
    * The host's name.
    */
   @versionClass(
      version1.class
   )
   java.lang.String getHostName();
   
   /**
    * The host's name.
    */
   @versionClass(
      version1.class
   )
   void setHostName(
         java.lang.String hostName);
   
   /**
    * The name of the domain. It is used to construct a fully qualified
    * host name.
    */
   @versionClass(
      version1.class
   )
   java.lang.String getDomainName();
   
   /**
    * The name of the domain. It is used to construct a fully qualified
    * host name.
    */
   @versionClass(
      version1.class
   )
   void setDomainName(
         java.lang.String domainName);
   
   /**
    * All the associated DNS addresses.
    */
   @map
   @optional
   @versionClass(
      version1.class
   )
   java.lang.String[] getAddress();
   
   /**
    * All the associated DNS addresses.
    */
   @map
   @optional
   @versionClass(
      version1.class
   )
   void setAddress(
         java.lang.String[] address);
   
   /**
    * The domain in which to search for hosts.
    */
   @map
   @optional
   @versionClass(
      version1.class
   )
   java.lang.String[] getSearchDomain();
   
   /**
    * The domain in which to search for hosts.
    */
   @map
   @optional
   @versionClass(
      version1.class
   )
   void setSearchDomain(
         java.lang.String[] searchDomain);
   
}
