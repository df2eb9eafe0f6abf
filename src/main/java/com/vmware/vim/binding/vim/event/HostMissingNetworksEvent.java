package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * @deprecated No longer supported.
 */
@Deprecated
@versionClass(version5.class)
@wsdlName("HostMissingNetworksEvent")
@data
@propertyOrder({ "ips" })
public interface HostMissingNetworksEvent extends HostDasEvent {
   /**
    * List of IP addresses for which there is no virtual NIC on the ESX Server.
    * @deprecated No longer supported.
    */
   @optional
   @Deprecated
   @versionClass(version5.class)
   public String getIps();

   /**
    * List of IP addresses for which there is no virtual NIC on the ESX Server.
    * @deprecated No longer supported.
    */
   @optional
   @Deprecated
   @versionClass(version5.class)
   public void setIps(String ips);
}
