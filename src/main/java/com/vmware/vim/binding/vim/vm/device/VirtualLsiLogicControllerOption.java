package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualLsiLogicControllerOption data object indicates the Lsi Logic
 * controller option list for creating an Lsi Logic controller for a
 * virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VirtualLsiLogicControllerOption")
@data
public interface VirtualLsiLogicControllerOption extends VirtualSCSIControllerOption {
}
