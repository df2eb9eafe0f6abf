package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records the failure to reset a virtual machine.
 */
@data
@wsdlName("VmFailedToResetEvent")
@versionClass(version1.class)
@propertyOrder({
    "reason"
})
public interface VmFailedToResetEvent extends VmEvent {
    /**
     * A reason why the virtual machine could not be reset.
     */
    @versionClass(version1.class)
    public java.lang.Exception getReason();
    // The only property added here. It takes any Exception subtype and is not marked optional, so
    // a reason is expected.
    @versionClass(version1.class)
    public void setReason(java.lang.Exception _val);
}
