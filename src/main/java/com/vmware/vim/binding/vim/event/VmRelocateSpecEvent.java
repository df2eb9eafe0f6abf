package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This base event records migration or relocation of a virtual machine.
 */
@data
@wsdlName("VmRelocateSpecEvent")
@versionClass(version1.class)
public interface VmRelocateSpecEvent
  extends VmEvent {
} /* end of interface VmRelocateSpecEvent */
