package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Aggregates the configuration information of a virtual network adapter
 * for service console port in the Profile services.
 * 
 */
@versionClass(version5.class)
@wsdlName("DvsServiceConsoleVNicProfile")
@data
public interface DvsServiceConsoleVNicProfile extends DvsVNicProfile {} // DvsServiceConsoleVNicProfile
