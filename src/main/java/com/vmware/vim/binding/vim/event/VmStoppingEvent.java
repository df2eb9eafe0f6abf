package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Recorded when a powered-on virtual machine is being shut down.
 */
@data
@wsdlName("VmStoppingEvent")
@versionClass(version1.class)
public interface VmStoppingEvent
  extends VmEvent {
} /* end of interface VmStoppingEvent */
