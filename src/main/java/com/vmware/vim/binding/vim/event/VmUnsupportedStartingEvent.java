package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Recorded when beginning to power on a virtual machine of an unsupported or
 * unknown guest operating system.
 */
@data
@wsdlName("VmUnsupportedStartingEvent")
@versionClass(version1.class)
@propertyOrder(value = "guestId")
public interface VmUnsupportedStartingEvent
  extends VmStartingEvent {
   /**
    * The unsupported guest operating system.
    */
   @versionClass(version1.class)
   String getGuestId();

   /**
    * The unsupported guest operating system.
    */
   @versionClass(version1.class)
   void setGuestId(String guestId);
} /* end of interface VmUnsupportedStartingEvent */
