package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Event that is generated when the start of a secondary virtual machine times
 * out.
 */
@data
@wsdlName("VmTimedoutStartingSecondaryEvent")
@versionClass(version5.class)
@propertyOrder(value = "timeout")
public interface VmTimedoutStartingSecondaryEvent
  extends VmEvent {
   /**
    * Boxed Long rather than long, so an absent timeout can be null. Unboxing it without a check
    * would throw.
    */
   @optional
   @versionClass(version5.class)
   Long getTimeout();

   @optional
   @versionClass(version5.class)
   void setTimeout(Long timeout);
} /* end of interface VmTimedoutStartingSecondaryEvent */
