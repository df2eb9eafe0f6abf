package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Active Directory Profile
 * 
 */
@versionClass(version6.class)
@wsdlName("ActiveDirectoryProfile")
@data
public interface ActiveDirectoryProfile extends ApplyProfile {} // ActiveDirectoryProfile
