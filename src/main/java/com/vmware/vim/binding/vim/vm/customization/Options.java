package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * OS specific options are expressed via this interface.
 *
 */
@versionClass(version1.class)
@wsdlName("CustomizationOptions")
@data
public interface Options extends DynamicData {
}
