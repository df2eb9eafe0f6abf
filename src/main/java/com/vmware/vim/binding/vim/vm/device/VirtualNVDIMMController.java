/*
 * Marks a virtual NVDIMM controller as a data object that adds no properties to VirtualController.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version12.class)
@wsdlName("VirtualNVDIMMController")
@data
public interface VirtualNVDIMMController extends VirtualController {
}
