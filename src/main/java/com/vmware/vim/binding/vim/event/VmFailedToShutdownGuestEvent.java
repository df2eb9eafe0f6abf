package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records the failure to shut down the guest OS of
 * a virtual machine.
 */
@data
@wsdlName("VmFailedToShutdownGuestEvent")
@versionClass(version1.class)
@propertyOrder({
    "reason"
})
public interface VmFailedToShutdownGuestEvent extends VmEvent {
    /**
     * A reason why the guest OS could not be shut down.
     */
    @versionClass(version1.class)
    public java.lang.Exception getReason();
    // The only property this type declares. It holds any Exception subtype and has no optional
    // annotation, so each event is expected to set it.
    @versionClass(version1.class)
    public void setReason(java.lang.Exception _val);
}
