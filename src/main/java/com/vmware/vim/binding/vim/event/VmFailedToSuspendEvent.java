package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records the failure to suspend a virtual machine.
 */
@data
@wsdlName("VmFailedToSuspendEvent")
@versionClass(version1.class)
@propertyOrder({
    "reason"
})
public interface VmFailedToSuspendEvent extends VmEvent {
    /**
     * A reason why the virtual machine cannot be suspended.
     */
    @versionClass(version1.class)
    public java.lang.Exception getReason();
    // The only property beyond those of VmEvent. It stores any Exception subtype and has no
    // optional annotation, so a value is expected.
    @versionClass(version1.class)
    public void setReason(java.lang.Exception _val);
}
