package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>MacAddress</code> data object supports various types of MAC Address
 * matching.
 **/
@versionClass(version9.class)
@wsdlName("MacAddress")
@data
public interface MacAddress extends NegatableExpression {
}
