/*
 * Marks a virtual NVMe controller as a data object that adds no properties to VirtualController.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version11.class)
@wsdlName("VirtualNVMEController")
@data
public interface VirtualNVMEController extends VirtualController {
}
