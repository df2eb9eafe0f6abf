package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Event that is generated when a secondary virtual machine is disabled by the
 * system.
 */
@data
@wsdlName("VmSecondaryDisabledBySystemEvent")
@versionClass(version5.class)
@propertyOrder(value = "reason")
public interface VmSecondaryDisabledBySystemEvent
  extends VmEvent {
   /**
    * Fault explaining the disable. It is optional here, unlike the required reason on the relocate
    * failure event, so callers must allow null.
    */
   @optional
   @versionClass(version5.class)
   Exception getReason();

   @optional
   @versionClass(version5.class)
   void setReason(Exception reason);
} /* end of interface VmSecondaryDisabledBySystemEvent */
