package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records a failed upgrade of a virtual machine. See
 * VmUpgradingEvent.
 */
@data
@wsdlName("VmUpgradeFailedEvent")
@versionClass(version1.class)
public interface VmUpgradeFailedEvent
  extends VmEvent {
} /* end of interface VmUpgradeFailedEvent */
