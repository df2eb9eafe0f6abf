package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Recorded when a virtual machine has been suspended.
 */
@data
@wsdlName("VmSuspendedEvent")
@versionClass(version1.class)
public interface VmSuspendedEvent
  extends VmEvent {
} /* end of interface VmSuspendedEvent */
