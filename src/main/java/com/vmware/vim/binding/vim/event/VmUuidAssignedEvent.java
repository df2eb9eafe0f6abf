package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when the system has assigned the UUID to the virtual machine.
 */
@data
@wsdlName("VmUuidAssignedEvent")
@versionClass(version1.class)
@propertyOrder(value = "uuid")
public interface VmUuidAssignedEvent
  extends VmEvent {
   /**
    * New UUID assigned to the virtual machine
    */
   @versionClass(version1.class)
   String getUuid();

   /**
    * New UUID assigned to the virtual machine
    */
   @versionClass(version1.class)
   void setUuid(String uuid);
} /* end of interface VmUuidAssignedEvent */
