package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code VirtualSATAController} data object type models a SATA controller
 * for a virtual machine.
 *
 */
@versionClass(version9.class)
@wsdlName("VirtualSATAController")
@data
public interface VirtualSATAController
    extends VirtualController {
}
