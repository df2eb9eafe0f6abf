package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The FloppyInfo data object type describes a virtual floppy device.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineFloppyInfo")
@data
public interface FloppyInfo extends TargetInfo {

}
