package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The unknown name generator is used to specify the type unknown.
 */
@versionClass(version1.class)
@wsdlName("CustomizationUnknownName") @data
public interface UnknownNameGenerator extends NameGenerator {

}
