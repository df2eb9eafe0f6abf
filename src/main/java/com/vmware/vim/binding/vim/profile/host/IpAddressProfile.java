/*
 * Declares a data object type that extends ApplyProfile without adding any properties of its own,
 * so only its type and wire name set it apart.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("IpAddressProfile")
@data
public interface IpAddressProfile extends
      com.vmware.vim.binding.vim.profile.ApplyProfile {
}
