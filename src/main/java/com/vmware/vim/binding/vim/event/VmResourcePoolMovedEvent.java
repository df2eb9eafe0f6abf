/*
 * Declares the data contract for an event that records a virtual machine moving between resource
 * pools. It holds both pools as ResourcePoolEventArgument values, ordered oldParent then
 * newParent. Both are tagged version1 and neither is optional.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Recorded when a virtual machine is moved from one resource pool to another.
 */
@data
@wsdlName("VmResourcePoolMovedEvent")
@versionClass(version1.class)
@propertyOrder(value = {
    "oldParent","newParent"
})
public interface VmResourcePoolMovedEvent
  extends VmEvent {
   // Resource pool that held the virtual machine before the move.
   @versionClass(version1.class)
   ResourcePoolEventArgument getOldParent();

   @versionClass(version1.class)
   void setOldParent(ResourcePoolEventArgument oldParent);

   // Resource pool that holds the virtual machine after the move.
   @versionClass(version1.class)
   ResourcePoolEventArgument getNewParent();

   @versionClass(version1.class)
   void setNewParent(ResourcePoolEventArgument newParent);
} /* end of interface VmResourcePoolMovedEvent */
