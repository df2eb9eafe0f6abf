package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that the resources of a virtual machine have been
 * reorganized.
 */
@data
@wsdlName("VmResourceReallocatedEvent")
@versionClass(version1.class)
@propertyOrder(value = "configChanges")
public interface VmResourceReallocatedEvent
  extends VmEvent {
   /**
    * This is the event's only property, yet it is optional and only from version11 while the event
    * dates from version1. So it may be null, and the event then carries no change details.
    */
   @optional
   @versionClass(version11.class)
   ChangesInfoEventArgument getConfigChanges();

   @optional
   @versionClass(version11.class)
   void setConfigChanges(ChangesInfoEventArgument configChanges);
} /* end of interface VmResourceReallocatedEvent */
