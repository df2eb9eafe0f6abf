package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Base type for IPv6 address generators, such as FixedIpV6,
 * DhcpIpV6Generator, AutoIpV6Generator and CustomIpV6Generator.
 *
 */
@versionClass(version5.class)
@wsdlName("CustomizationIpV6Generator")
@data
public interface IpV6Generator extends DynamicData {
}
