package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Host bus adapter attached over PCIe.
 */
@data
@wsdlName("HostPcieHba")
@versionClass(v7_0.class)
public interface PcieHba extends HostBusAdapter {

}
