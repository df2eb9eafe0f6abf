/*
 * Declares a version2 HostEvent data subtype that holds two String properties, oldIP and newIP,
 * listed in that order.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostIpChangedEvent")
@data
@propertyOrder(value={
   "oldIP",
   "newIP",
})
@versionClass(version2.class)
public interface HostIpChangedEvent extends HostEvent {
   // Neither address is marked optional, and nothing here checks their format or that they differ.
   @versionClass(version2.class)
   public String getOldIP();
   @versionClass(version2.class)
   public void setOldIP(String oldIP);
   @versionClass(version2.class)
   public String getNewIP();
   @versionClass(version2.class)
   public void setNewIP(String newIP);
}
