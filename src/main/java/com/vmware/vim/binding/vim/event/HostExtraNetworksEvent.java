/*
 * Declares a deprecated version5 data type that extends HostDasEvent rather than HostEvent
 * directly and holds one optional String property, ips.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostExtraNetworksEvent")
@Deprecated
@data
@propertyOrder(value={"ips"})
@versionClass(version5.class)
public interface HostExtraNetworksEvent extends HostDasEvent {
   // Both accessors of ips repeat the optional, deprecated and version5 tags, matching the type's
   // own deprecation.
   @optional
   @Deprecated
   @versionClass(version5.class)
   public String getIps();

   @optional
   @Deprecated
   @versionClass(version5.class)
   public void setIps(String ips);
}
