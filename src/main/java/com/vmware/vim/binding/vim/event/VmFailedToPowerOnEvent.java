package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records the failure to power on a virtual machine.
 */
@data
@wsdlName("VmFailedToPowerOnEvent")
@versionClass(version1.class)
@propertyOrder({
    "reason"
})
public interface VmFailedToPowerOnEvent extends VmEvent {
    /**
     * A reason why the virtual machine could not be powered on.
     */
    @versionClass(version1.class)
    public java.lang.Exception getReason();
    // This type adds no other property. Any Exception subtype fits, and without the optional
    // annotation a reason is expected on each event.
    @versionClass(version1.class)
    public void setReason(java.lang.Exception _val);
}
