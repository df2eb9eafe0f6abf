/*
 * A concrete VirtualSoundCard subtype that adds no members or backing types, only its own
 * wsdlName.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("VirtualSoundBlaster16")
@data
public interface VirtualSoundBlaster16 extends VirtualSoundCard {
}
