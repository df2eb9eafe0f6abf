/*
 * Declares a data event type under HostDasEvent that carries a single ips property through a
 * getter and setter pair.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("HostNoAvailableNetworksEvent")
@data
@propertyOrder({ "ips" })
public interface HostNoAvailableNetworksEvent extends HostDasEvent {
   // ips is one String, not an array, and is marked optional, so an event may carry no value for
   // it at all.
   @optional
   @versionClass(version5.class)
   public String getIps();
   @optional
   @versionClass(version5.class)
   public void setIps(String ips);
}
