package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualKeyboardOption data object indicates the virtual keyboard
 * option list.
 */
@versionClass(version1.class)
@wsdlName("VirtualKeyboardOption")
@data
public interface VirtualKeyboardOption extends VirtualDeviceOption {
}
