package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualAHCIControllerOption data object contains information on the SATA controller devices.
 */
@versionClass(version9.class)
@wsdlName("VirtualAHCIControllerOption") @data
public interface VirtualAHCIControllerOption extends VirtualSATAControllerOption {

}
