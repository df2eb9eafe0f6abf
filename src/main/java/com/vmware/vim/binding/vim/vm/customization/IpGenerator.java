package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Base type for IP address generators, such as FixedIp, DhcpIpGenerator and
 * CustomIpGenerator.
 *
 */
@versionClass(version1.class)
@wsdlName("CustomizationIpGenerator")
@data
public interface IpGenerator extends DynamicData {
}
