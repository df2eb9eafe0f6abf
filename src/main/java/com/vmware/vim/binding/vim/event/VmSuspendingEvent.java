package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Recorded when a virtual machine is being suspended.
 */
@data
@wsdlName("VmSuspendingEvent")
@versionClass(version1.class)
public interface VmSuspendingEvent
  extends VmEvent {
} /* end of interface VmSuspendingEvent */
