package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Generate the ipV6 address for this adapter via an auto mechanism.
 *
 */
@versionClass(version5.class)
@wsdlName("CustomizationAutoIpV6Generator")
@data
public interface AutoIpV6Generator extends IpV6Generator {
}
