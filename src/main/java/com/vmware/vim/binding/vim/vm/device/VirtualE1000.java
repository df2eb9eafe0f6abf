package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualE1000 data object type represents a Intel E1000 Ethernet card on
 * the VM.
 */
@versionClass(version1.class)
@wsdlName("VirtualE1000")
@data
public interface VirtualE1000 extends
      VirtualEthernetCard {

}
