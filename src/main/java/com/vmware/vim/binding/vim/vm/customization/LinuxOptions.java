package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Options for Linux based operating systems.
 *
 */
@versionClass(version1.class)
@wsdlName("CustomizationLinuxOptions")
@data
public interface LinuxOptions extends Options {
}
