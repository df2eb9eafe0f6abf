package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Host Memory Profile is currently
 * empty.
 *          
 * 
 */
@versionClass(version5.class)
@wsdlName("HostMemoryProfile")
@data
public interface HostMemoryProfile extends ApplyProfile {} // HostMemoryProfile
