/*
 * Declares an IP address data type that adds no properties to NegatableExpression; IpRange extends
 * it.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version9.class)
@wsdlName("IpAddress")
@data
public interface IpAddress extends NegatableExpression {
}
