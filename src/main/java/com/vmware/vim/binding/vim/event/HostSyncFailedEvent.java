/*
 * Declares a data event type under HostEvent, tagged version5, with one required reason property.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("HostSyncFailedEvent")
@data
@propertyOrder({ "reason" })
public interface HostSyncFailedEvent extends HostEvent {
   // reason is typed as Exception rather than a String, so it carries an exception object instead
   // of a text message.
   @versionClass(version5.class)
   public Exception getReason();
   @versionClass(version5.class)
   public void setReason(Exception reason);
}
