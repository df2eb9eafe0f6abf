package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Use dhcp to set the IP address
 *
 */
@versionClass(version1.class)
@wsdlName("CustomizationDhcpIpGenerator")
@data
public interface DhcpIpGenerator extends IpGenerator {
}
