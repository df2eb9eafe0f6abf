/*
 * Declares a data event type under HostEvent, tagged version1, with one required string property,
 * reason.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("HostShutdownEvent")
@data
@propertyOrder({ "reason" })
public interface HostShutdownEvent extends HostEvent {
   // reason here is a plain String, whereas HostSyncFailedEvent types its reason property as an
   // Exception.
   @versionClass(version1.class)
   public String getReason();
   @versionClass(version1.class)
   public void setReason(String reason);
}
