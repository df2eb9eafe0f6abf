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
 * The DnsConfigInfo data object describes the DNS (Domain Name Service)
 * configuration.
 */
@versionClass(version6.class)
@wsdlName("NetDnsConfigInfo")
@data
@propertyOrder({ "dhcp", "hostName", "domainName", "ipAddress", "searchDomain" })
public interface DnsConfigInfo extends DynamicData {
   /**
    * Whether DHCP is enabled.
    */
   @versionClass(version6.class)
   boolean isDhcp();

   // A primitive here but a Boolean in DnsConfigSpec, so the reported info always carries a value.
   @versionClass(version6.class)
   void setDhcp(boolean dhcp);

   /**
    * Host name.
    */
   @versionClass(version6.class)
   String getHostName();

   // hostName and domainName are required here but optional in DnsConfigSpec.
   @versionClass(version6.class)
   void setHostName(String hostName);

   /**
    * Domain name within which this host resides.
    */
   @versionClass(version6.class)
   String getDomainName();

   @versionClass(version6.class)
   void setDomainName(String domainName);

   /**
    * List of IP addresses (IPv4 or IPv6) for DNS servers.
    */
   @map
   @optional
   @versionClass(version6.class)
   String[] getIpAddress();

   // Optional, so this is null when no DNS servers are listed. Entries may mix IPv4 and IPv6 text.
   @map
   @optional
   @versionClass(version6.class)
   void setIpAddress(String[] ipAddress);

   /**
    * The search domain names.
    */
   @map
   @optional
   @versionClass(version6.class)
   String[] getSearchDomain();

   // Optional like ipAddress, so it may be null.
   @map
   @optional
   @versionClass(version6.class)
   void setSearchDomain(String[] searchDomain);

}
