/*
 * Declares the data contract for an event that records a change to a virtual machine's UUID. It
 * carries the old and new UUID as strings, ordered oldUuid then newUuid, both required and tagged
 * version1.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when the virtual machine UUID has been changed.
 */
@data
@wsdlName("VmUuidChangedEvent")
@versionClass(version1.class)
@propertyOrder(value = {
    "oldUuid","newUuid"
})
public interface VmUuidChangedEvent
  extends VmEvent {
   // UUID the virtual machine had before the change.
   @versionClass(version1.class)
   String getOldUuid();

   @versionClass(version1.class)
   void setOldUuid(String oldUuid);

   // UUID assigned by the change.
   @versionClass(version1.class)
   String getNewUuid();

   @versionClass(version1.class)
   void setNewUuid(String newUuid);
} /* end of interface VmUuidChangedEvent */
