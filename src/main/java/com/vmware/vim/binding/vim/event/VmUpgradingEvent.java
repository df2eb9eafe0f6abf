package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that a virtual machine is in the process of being upgraded
 * from a previous version.
 */
@data
@wsdlName("VmUpgradingEvent")
@versionClass(version1.class)
@propertyOrder(value = "version")
public interface VmUpgradingEvent
  extends VmEvent {
   /**
    * The new virtual machine version.
    */
   @versionClass(version1.class)
   String getVersion();

   /**
    * The new virtual machine version.
    */
   @versionClass(version1.class)
   void setVersion(String version);
} /* end of interface VmUpgradingEvent */
