package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The UnknownIpGenerator data object prevents the IP generator on the server from generating a particular setting, or using its default value for that setting.
 */
@versionClass(version1.class)
@wsdlName("CustomizationUnknownIpGenerator") @data
public interface UnknownIpGenerator extends IpGenerator {

}
