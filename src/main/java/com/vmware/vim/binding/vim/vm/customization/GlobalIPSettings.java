package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This class defines global parameters for TCP/IP that
 * should be set for all NICs in the virtual machine.
 *
 */
@versionClass(version1.class)
@wsdlName("CustomizationGlobalIPSettings")
@data
@propertyOrder({
   "dnsSuffixList",
   "dnsServerList",
})
public interface GlobalIPSettings extends DynamicData {
   /**
    * List of domain names to be used for resolving hosts in the TCP/IP
    * protocol.
    */
   @map
   @optional
   @versionClass(version1.class)
   public String[] getDnsSuffixList();

   /**
    * List of domain names to be used for resolving hosts in the TCP/IP
    * protocol.
    */
   @map
   @optional
   @versionClass(version1.class)
   public void setDnsSuffixList(String[] dnsSuffixList);

   /**
    * List of names of domain name servers.
    */
   @map
   @optional
   @versionClass(version1.class)
   public String[] getDnsServerList();

   /**
    * List of names of domain name servers.
    */
   @map
   @optional
   @versionClass(version1.class)
   public void setDnsServerList(String[] dnsServerList);
}
