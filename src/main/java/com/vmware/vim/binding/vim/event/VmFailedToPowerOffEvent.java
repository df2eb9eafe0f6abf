package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records the failure to power off a virtual machine.
 */
@data
@wsdlName("VmFailedToPowerOffEvent")
@versionClass(version1.class)
@propertyOrder({
    "reason"
})
public interface VmFailedToPowerOffEvent extends VmEvent {
    /**
     * A reason why the virtual machine could not be powered off.
     */
    @versionClass(version1.class)
    public java.lang.Exception getReason();
    // The only property this type adds. It stores any Exception subtype and, lacking the optional
    // annotation, is expected on every instance.
    @versionClass(version1.class)
    public void setReason(java.lang.Exception _val);
}
