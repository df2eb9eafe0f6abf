package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * DateTime Profile is currently empty.
 *          
 * 
 */
@versionClass(version5.class)
@wsdlName("DateTimeProfile")
@data
public interface DateTimeProfile extends ApplyProfile {} // DateTimeProfile
