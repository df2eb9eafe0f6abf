/*
 * Member-less ApplyProfile subtype tagged v7_0 that serves as NetworkProfile's single opaqueSwitch
 * value; all of its content comes from ApplyProfile.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("OpaqueSwitchProfile")
@data
@versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
public interface OpaqueSwitchProfile extends ApplyProfile {
}
