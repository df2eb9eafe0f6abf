package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records a discovery of a virtual machine.
 */
@data
@wsdlName("VmDiscoveredEvent")
@versionClass(version1.class)
public interface VmDiscoveredEvent extends VmEvent {
}
