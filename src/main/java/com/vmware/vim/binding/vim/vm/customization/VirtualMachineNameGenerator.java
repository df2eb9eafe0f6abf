package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object designates that the name is generated from the virtual machine name.
 */
@versionClass(version1.class)
@wsdlName("CustomizationVirtualMachineName") @data
public interface VirtualMachineNameGenerator extends NameGenerator {

}
