package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that a Fault Tolerance virtual machine was terminated
 * for some reason. For example, the Secondary VM might no longer
 * correspond to the Primary VM, or the virtual machine itself
 * might be stuck in a non-responsive state.
 */
@data
@wsdlName("VmFaultToleranceVmTerminatedEvent")
@versionClass(version5.class)
@propertyOrder({
    "reason"
})
public interface VmFaultToleranceVmTerminatedEvent extends VmEvent {
    /**
     * A string describing why a Fault Tolerance virtual
     * machine was terminated.
     */
    @versionClass(version5.class)
    @optional
    public java.lang.String getReason();
    // The reason is optional free text in a String, unlike the Exception-typed reasons of the
    // failure events, so readers must allow it to be missing. Both accessors are tagged version5.
    @versionClass(version5.class)
    @optional
    public void setReason(java.lang.String _val);
}
