package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Event that is generated when a secondary virtual machine has been disabled.
 */
@data
@wsdlName("VmSecondaryDisabledEvent")
@versionClass(version5.class)
public interface VmSecondaryDisabledEvent
  extends VmEvent {
} /* end of interface VmSecondaryDisabledEvent */
