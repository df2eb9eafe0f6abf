package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Base type for name generators, such as FixedName and CustomNameGenerator.
 *
 */
@versionClass(version1.class)
@wsdlName("CustomizationName")
@data
public interface NameGenerator extends DynamicData {
}
