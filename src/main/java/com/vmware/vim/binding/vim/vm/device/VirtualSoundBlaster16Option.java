/*
 * Option counterpart of VirtualSoundBlaster16; it inherits everything from VirtualSoundCardOption
 * and declares nothing besides its annotations.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("VirtualSoundBlaster16Option")
@data
public interface VirtualSoundBlaster16Option extends VirtualSoundCardOption {
}
