package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Aggregates the configuration information of a distributed
 * virtual network adapter.
 * 
 */
@versionClass(version5.class)
@wsdlName("DvsHostVNicProfile")
@data
public interface DvsHostVNicProfile extends DvsVNicProfile {} // DvsHostVNicProfile
