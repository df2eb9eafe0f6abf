package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code VirtualPS2Controller} data object type models a PS/2 controller
 * on a virtual machine.
 *
 */
@versionClass(version1.class)
@wsdlName("VirtualPS2Controller")
@data
public interface VirtualPS2Controller
    extends VirtualController {
}
