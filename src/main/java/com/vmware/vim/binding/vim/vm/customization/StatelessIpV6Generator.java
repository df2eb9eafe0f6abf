package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The StatelessIpV6Generator data object generates IPv6 addresses stateless and based on IPv6 route advertisements.
 */
@versionClass(version5.class)
@wsdlName("CustomizationStatelessIpV6Generator") @data
public interface StatelessIpV6Generator extends IpV6Generator {

}
