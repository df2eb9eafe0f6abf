/*
 * Marker IpV6Generator subtype with no members of its own, tagged version5 like
 * StatelessIpV6Generator, so only its type sets it apart.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("CustomizationUnknownIpV6Generator") @data
public interface UnknownIpV6Generator extends IpV6Generator {

}
