/*
 * Declares the data contract for an event that records a virtual machine rename. It carries the
 * name before and after the change as plain strings, with propertyOrder placing oldName first.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when a virtual machine has been renamed.
 */
@data
@wsdlName("VmRenamedEvent")
@versionClass(version1.class)
@propertyOrder(value = {
    "oldName","newName"
})
public interface VmRenamedEvent
  extends VmEvent {
   // Name held before the rename; neither name property is marked optional.
   @versionClass(version1.class)
   String getOldName();

   @versionClass(version1.class)
   void setOldName(String oldName);

   // Name in effect after the rename.
   @versionClass(version1.class)
   String getNewName();

   @versionClass(version1.class)
   void setNewName(String newName);
} /* end of interface VmRenamedEvent */
