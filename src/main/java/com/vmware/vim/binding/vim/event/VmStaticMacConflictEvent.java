package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Recorded when a virtual machine is assigned a static MAC address that conflicts
 * with the existing configuration
 */
@data
@wsdlName("VmStaticMacConflictEvent")
@versionClass(version1.class)
@propertyOrder(value = {
    "conflictedVm","mac"
})
public interface VmStaticMacConflictEvent
  extends VmEvent {
   /**
    * The virtual machine that the MAC address of this virtual machine is in
    * conflict with.
    */
   @versionClass(version1.class)
   VmEventArgument getConflictedVm();

   /**
    * The virtual machine that the MAC address of this virtual machine is in
    * conflict with.
    */
   @versionClass(version1.class)
   void setConflictedVm(VmEventArgument conflictedVm);

   /**
    * The MAC address
    */
   @versionClass(version1.class)
   String getMac();

   /**
    * The MAC address
    */
   @versionClass(version1.class)
   void setMac(String mac);
} /* end of interface VmStaticMacConflictEvent */
