/*
 * Gives the host's local authentication store a data type of its own; it adds no properties to
 * AuthenticationStoreInfo.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version6.class)
@wsdlName("HostLocalAuthenticationInfo")
@data
public interface LocalAuthenticationInfo extends AuthenticationStoreInfo {
}
