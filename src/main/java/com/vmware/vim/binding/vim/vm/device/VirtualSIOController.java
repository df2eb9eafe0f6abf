package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The `VirtualSIOController` data object type contains the properties of a legacy
 * virtual I/O controller.
 */
@versionClass(version1.class)
@wsdlName("VirtualSIOController")
@data
public interface VirtualSIOController extends VirtualController {
}
