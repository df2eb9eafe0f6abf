package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records events during the process of powering on a virtual machine.
 */
@data
@wsdlName("VmStartingEvent")
@versionClass(version1.class)
public interface VmStartingEvent
  extends VmEvent {
} /* end of interface VmStartingEvent */
