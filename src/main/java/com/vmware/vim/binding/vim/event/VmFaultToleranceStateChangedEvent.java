/*
 * Records a change in a virtual machine's fault tolerance state as a VmEvent subtype. The event
 * holds the state before and after the change, oldState first, both typed as
 * VirtualMachine.FaultToleranceState and tagged version5.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Fault tolerance state of a virtual machine changed to a new state.
 */
@data
@wsdlName("VmFaultToleranceStateChangedEvent")
@versionClass(version5.class)
@propertyOrder({
    "oldState",
    "newState"
})
public interface VmFaultToleranceStateChangedEvent extends VmEvent {
    /**
     * Old state.
     */
    @versionClass(version5.class)
    public VirtualMachine.FaultToleranceState getOldState();
    // Neither state is marked optional, so an event carries both the prior state and the new one.
    @versionClass(version5.class)
    public void setOldState(VirtualMachine.FaultToleranceState _val);
    
    /**
     * New state.
     */
    @versionClass(version5.class)
    public VirtualMachine.FaultToleranceState getNewState();
    // Uses the same VirtualMachine.FaultToleranceState type as setOldState, so the two values can
    // be compared directly.
    @versionClass(version5.class)
    public void setNewState(VirtualMachine.FaultToleranceState _val);
}
