package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualAHCIController data object reflects the virtual AHCI controller (SATA controller).
 */
@versionClass(version9.class)
@wsdlName("VirtualAHCIController") @data
public interface VirtualAHCIController extends VirtualSATAController {

}
