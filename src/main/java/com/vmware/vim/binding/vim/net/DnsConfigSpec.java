package com.vmware.vim.binding.vim.net;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The DnsConfigSpec data object describes the requested DNS (Domain Name
 * System) configuration.
 */
@versionClass(version6.class)
@wsdlName("NetDnsConfigSpec")
@data
@propertyOrder({ "dhcp", "hostName", "domainName", "ipAddress", "searchDomain" })
public interface DnsConfigSpec extends DynamicData {
   /**
    * Whether dhcp mode will be used for DNS server.
    */
   @optional
   @versionClass(version6.class)
   @Deprecated
   Boolean isDhcp();

   // Returns the same Boolean as the deprecated isDhcp. Null means the spec leaves DHCP mode
   // unspecified.
   @optional
   @versionClass(version6.class)
   Boolean getDhcp();

   @optional
   @versionClass(version6.class)
   void setDhcp(Boolean dhcp);

   /**
    * Host name.
    */
   @optional
   @versionClass(version6.class)
   String getHostName();

   // Every field of this spec is optional, so a spec may carry any subset of them.
   @optional
   @versionClass(version6.class)
   void setHostName(String hostName);

   /**
    * Domain name within which this host resides.
    */
   @optional
   @versionClass(version6.class)
   String getDomainName();

   @optional
   @versionClass(version6.class)
   void setDomainName(String domainName);

   /**
    * List of IP addresses (IPv4 or IPv6) for DNS servers.
    */
   @map
   @optional
   @versionClass(version6.class)
   String[] getIpAddress();

   // The addresses are plain strings, and the type does not check their format.
   @map
   @optional
   @versionClass(version6.class)
   void setIpAddress(String[] ipAddress);

   /**
    * List of domain names to be included in search path when hosts with
    * unqualified names are dereferenced.
    */
   @map
   @optional
   @versionClass(version6.class)
   String[] getSearchDomain();

   @map
   @optional
   @versionClass(version6.class)
   void setSearchDomain(String[] searchDomain);

}
