package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualEnsoniq1371Option class represents the options for
 * a VirtualEnsoniq1371 data object type.
 */
@versionClass(version1.class)
@wsdlName("VirtualEnsoniq1371Option")
@data
public interface VirtualEnsoniq1371Option extends
      VirtualSoundCardOption {

}
