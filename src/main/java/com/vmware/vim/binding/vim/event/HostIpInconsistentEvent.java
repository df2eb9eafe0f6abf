/*
 * Declares a deprecated version2 HostEvent data subtype with two deprecated String properties,
 * ipAddress and ipAddress2, listed in that order.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostIpInconsistentEvent")
@data
@Deprecated
@propertyOrder(value={
   "ipAddress",
   "ipAddress2",
})
@versionClass(version2.class)
public interface HostIpInconsistentEvent extends HostEvent {
   // Each accessor repeats the type's deprecated tag, and neither property is marked optional;
   // nothing here compares the two addresses.
   @versionClass(version2.class)
   @Deprecated
   public String getIpAddress();
   @versionClass(version2.class)
   @Deprecated
   public void setIpAddress(String ipAddress);
   
   @versionClass(version2.class)
   @Deprecated
   public String getIpAddress2();
   @versionClass(version2.class)
   @Deprecated
   public void setIpAddress2(String ipAddress2);
}
