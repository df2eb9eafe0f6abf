package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Recorded when a virtual machine is being reset.
 */
@data
@wsdlName("VmResettingEvent")
@versionClass(version1.class)
public interface VmResettingEvent
  extends VmEvent {
} /* end of interface VmResettingEvent */
