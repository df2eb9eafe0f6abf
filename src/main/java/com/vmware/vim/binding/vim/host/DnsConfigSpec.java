package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * DnsConfigSpec is the data structure for DnsConfig, 
 *  which extends vim.host.DnsConfig with the field
 * vim.host.VirtualNicConnection, which enables the virtual 
 * network adapter to be created on the host.
 */
@versionClass(
   version5.class
)
@data
@propertyOrder({
   "virtualNicConnection",
   "virtualNicConnectionV6",
})
@wsdlName("HostDnsConfigSpec")
public interface DnsConfigSpec extends com.vmware.vim.binding.vim.host.DnsConfig {
   /**
    * If this is set and the spec contains any value for the DnsConfig's virtual 
    * network adapter's name or portgroup, then the virtual network
    * adapter for DNS is created on the host.
    */
   @optional
   @versionClass(
      version5.class
   )
   com.vmware.vim.binding.vim.host.VirtualNicConnection getVirtualNicConnection();
   
   /**
    * If this is set and the spec contains any value for the DnsConfig's virtual 
    * network adapter's name or portgroup, then the virtual network
    * adapter for DNS is created on the host.
    */
   @optional
   @versionClass(
      version5.class
   )
   void setVirtualNicConnection(
         com.vmware.vim.binding.vim.host.VirtualNicConnection virtualNicConnection);
   
   /**
    * If this is set and the spec contains any value for the DnsConfig's IPv6's
    * virtual network adapter's name or portgroup, then the virtual network
    * adapter for DNS is created on the host.  This is only valid if IPv6 is
    * configured on the host.
    */
   @optional
   @versionClass(
      version12.class
   )
   com.vmware.vim.binding.vim.host.VirtualNicConnection getVirtualNicConnectionV6();
   
   /**
    * If this is set and the spec contains any value for the DnsConfig's IPv6's
    * virtual network adapter's name or portgroup, then the virtual network
    * adapter for DNS is created on the host.  This is only valid if IPv6 is
    * configured on the host.
    */
   @optional
   @versionClass(
      version12.class
   )
   void setVirtualNicConnectionV6(
         com.vmware.vim.binding.vim.host.VirtualNicConnection virtualNicConnectionV6);
}
