package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualE1000e data object type represents an E1000e virtual
 * Ethernet card on the VM.
 */
@versionClass(version7.class)
@wsdlName("VirtualE1000e")
@data
public interface VirtualE1000e extends
      VirtualEthernetCard {

}
