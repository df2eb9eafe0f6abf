package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Recorded when a suspended virtual machine is being resumed.
 */
@data
@wsdlName("VmResumingEvent")
@versionClass(version1.class)
public interface VmResumingEvent
  extends VmEvent {
} /* end of interface VmResumingEvent */
