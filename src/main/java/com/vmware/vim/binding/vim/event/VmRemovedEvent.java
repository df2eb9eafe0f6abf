package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when a virtual machine has been deleted.
 */
@data
@wsdlName("VmRemovedEvent")
@versionClass(version1.class)
public interface VmRemovedEvent
  extends VmEvent {
} /* end of interface VmRemovedEvent */
