/*
 * Host event carrying the exception behind a failed Drs resource configuration.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("DrsResourceConfigureFailedEvent")
@data
@propertyOrder({ "reason" })
public interface DrsResourceConfigureFailedEvent extends HostEvent {
    // Not @optional; the reason is held as an Exception object rather than as a message string.
    @versionClass(version1.class)
    Exception getReason();
    @versionClass(version1.class)
    void setReason(Exception reason);
}
