package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualEnsoniq1371 data object type represents an
 * Ensoniq sound card on the virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VirtualEnsoniq1371")
@data
public interface VirtualEnsoniq1371 extends
      VirtualSoundCard {

}
