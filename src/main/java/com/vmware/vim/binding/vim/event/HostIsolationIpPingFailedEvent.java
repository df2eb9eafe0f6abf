/*
 * Declares a data event type under HostDasEvent that adds one required string property,
 * isolationIp, read and written through a getter and setter pair.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version2.class)
@wsdlName("HostIsolationIpPingFailedEvent")
@data
@propertyOrder({ "isolationIp" })
public interface HostIsolationIpPingFailedEvent extends HostDasEvent {
   // isolationIp carries no optional marker, unlike the ips property on the other HostDasEvent
   // types here, so every event of this type is expected to set it.
   @versionClass(version2.class)
   public String getIsolationIp();
   @versionClass(version2.class)
   public void setIsolationIp(String isolationIp);
}
