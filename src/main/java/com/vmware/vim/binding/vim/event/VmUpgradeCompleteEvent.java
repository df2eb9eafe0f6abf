package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records the completion of a virtual machine upgrade. See
 * VmUpgradingEvent.
 */
@data
@wsdlName("VmUpgradeCompleteEvent")
@versionClass(version1.class)
@propertyOrder(value = "version")
public interface VmUpgradeCompleteEvent
  extends VmEvent {
   /**
    * The upgraded virtual machine version.
    */
   @versionClass(version1.class)
   String getVersion();

   /**
    * The upgraded virtual machine version.
    */
   @versionClass(version1.class)
   void setVersion(String version);
} /* end of interface VmUpgradeCompleteEvent */
