package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Information about a directory-based authentication store.
 */
@versionClass(version6.class)
@wsdlName("HostDirectoryStoreInfo")
@data
public interface DirectoryStoreInfo extends AuthenticationStoreInfo {
}
