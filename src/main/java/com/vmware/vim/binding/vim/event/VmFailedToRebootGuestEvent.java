package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records the failure to reboot the guest OS for a virtual machine.
 */
@data
@wsdlName("VmFailedToRebootGuestEvent")
@versionClass(version1.class)
@propertyOrder({
    "reason"
})
public interface VmFailedToRebootGuestEvent extends VmEvent {
    /**
     * A reason why the guest OS could not be rebooted.
     */
    @versionClass(version1.class)
    public java.lang.Exception getReason();
    // The sole added property. It holds any Exception subtype and carries no optional annotation,
    // so each event is expected to supply one.
    @versionClass(version1.class)
    public void setReason(java.lang.Exception _val);
}
