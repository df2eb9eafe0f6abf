package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that a failover of the virtual machine failed.
 */
@data
@wsdlName("VmFailoverFailed")
@versionClass(version1.class)
@propertyOrder({
    "reason"
})
public interface VmFailoverFailed extends VmEvent {
    /**
     * A reason why failover did not occur.
     */
    @versionClass(version6.class)
    @optional
    public java.lang.Exception getReason();
    // The type is tagged version1, but reason was added under version6 and is optional, so an
    // event may carry no reason at all.
    @versionClass(version6.class)
    @optional
    public void setReason(java.lang.Exception _val);
}
