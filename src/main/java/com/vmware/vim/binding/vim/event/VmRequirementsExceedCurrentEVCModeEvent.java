package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that the virtual machine's requirements exceed the current
 * EVC mode.
 */
@data
@wsdlName("VmRequirementsExceedCurrentEVCModeEvent")
@versionClass(version8.class)
public interface VmRequirementsExceedCurrentEVCModeEvent
  extends VmEvent {
} /* end of interface VmRequirementsExceedCurrentEVCModeEvent */
