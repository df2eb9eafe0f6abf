package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualPCIController creates a PCI controller.
 */
@versionClass(version1.class)
@wsdlName("VirtualPCIController")
@data
public interface VirtualPCIController extends VirtualController {
}
