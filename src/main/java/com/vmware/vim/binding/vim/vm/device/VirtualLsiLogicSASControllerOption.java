package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualLsiLogicSASControllerOption data object indicates the option
 * list for a virtual SAS controller.
 */
@versionClass(version4.class)
@wsdlName("VirtualLsiLogicSASControllerOption")
@data
public interface VirtualLsiLogicSASControllerOption extends VirtualSCSIControllerOption {
}
