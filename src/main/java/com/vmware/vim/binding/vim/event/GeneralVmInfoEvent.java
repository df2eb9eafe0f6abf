package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records information about a virtual machine.
 */
@versionClass(version1.class)
@wsdlName("GeneralVmInfoEvent")
@data
public interface GeneralVmInfoEvent extends GeneralEvent {
}
