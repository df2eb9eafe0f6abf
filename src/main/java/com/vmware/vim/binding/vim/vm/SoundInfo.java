package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type describes a sound device target information for a virtual
 * machine.
 */
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("VirtualMachineSoundInfo")
@data
public interface SoundInfo extends TargetInfo {

}
