package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Use dhcp to set the IPv6 address
 *
 */
@versionClass(version5.class)
@wsdlName("CustomizationDhcpIpV6Generator")
@data
public interface DhcpIpV6Generator extends IpV6Generator {
}
