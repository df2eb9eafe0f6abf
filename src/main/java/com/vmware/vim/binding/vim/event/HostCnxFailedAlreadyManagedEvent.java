/*
 * Declares a version1 HostEvent data subtype whose single property, serverName, is read and
 * written through the getter and setter pair below.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostCnxFailedAlreadyManagedEvent")
@data
@propertyOrder(value={
   "serverName",
})
@versionClass(version1.class)
public interface HostCnxFailedAlreadyManagedEvent extends HostEvent {
   // serverName is the only entry in propertyOrder and has no optional tag, unlike the optional
   // properties of HostDisconnectedEvent.
   @versionClass(version1.class)
   public String getServerName();
   @versionClass(version1.class)
   public void setServerName(String serverName);
}
