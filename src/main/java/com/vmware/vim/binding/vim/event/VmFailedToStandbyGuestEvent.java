package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records the failure to stand by the guest OS of
 * a virtual machine.
 */
@data
@wsdlName("VmFailedToStandbyGuestEvent")
@versionClass(version1.class)
@propertyOrder({
    "reason"
})
public interface VmFailedToStandbyGuestEvent extends VmEvent {
    /**
     * A reason why the guest OS could not be stood by.
     */
    @versionClass(version1.class)
    public java.lang.Exception getReason();
    // This is the type's single added property. It accepts any Exception subtype and, not being
    // optional, is expected on every instance.
    @versionClass(version1.class)
    public void setReason(java.lang.Exception _val);
}
