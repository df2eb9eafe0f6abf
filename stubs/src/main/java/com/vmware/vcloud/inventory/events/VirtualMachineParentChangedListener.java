/*
 * Stands in for a listener of the cloud's inventory events (outside code): told when a VM of a
 * hypervisor manager moves to another parent.
 */
package com.vmware.vcloud.inventory.events;

import com.vmware.ssdc.val.types.VMVALRef;

public interface VirtualMachineParentChangedListener {

   void onVirtualMachineParentChanged(VMVALRef vmValRef);
}
