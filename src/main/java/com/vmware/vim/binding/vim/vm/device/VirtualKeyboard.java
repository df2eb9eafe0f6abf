package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualKeyboard data object type represents a virtual keyboard.
 */
@versionClass(version1.class)
@wsdlName("VirtualKeyboard")
@data
public interface VirtualKeyboard extends VirtualDevice {
}
