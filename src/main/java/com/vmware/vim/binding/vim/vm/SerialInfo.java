package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Target info for a serial port of the virtual machine.
 * 
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineSerialInfo")
@data
public interface SerialInfo extends TargetInfo {
}
