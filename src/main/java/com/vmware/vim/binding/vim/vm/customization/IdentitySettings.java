package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The base type for the guest operating system's identity
 * information to be set when customizing the guest operating system.
 *
 */
@versionClass(version1.class)
@wsdlName("CustomizationIdentitySettings")
@data
public interface IdentitySettings extends DynamicData {
}
