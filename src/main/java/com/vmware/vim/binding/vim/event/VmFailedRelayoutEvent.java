package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records failure to relayout a virtual machine from
 * VMFS 2 to VMFS 3.
 */
@data
@wsdlName("VmFailedRelayoutEvent")
@versionClass(version1.class)
@propertyOrder({
    "reason"
})
public interface VmFailedRelayoutEvent extends VmEvent {
    /**
     * A reason why relayout failed.
     */
    @versionClass(version1.class)
    public java.lang.Exception getReason();
    // A required Exception, not marked optional. It is the only property this type adds to those
    // inherited from VmEvent.
    @versionClass(version1.class)
    public void setReason(java.lang.Exception _val);
}
