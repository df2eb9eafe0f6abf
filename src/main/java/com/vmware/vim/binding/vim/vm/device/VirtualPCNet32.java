package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code VirtualPCNet32} data object type models a 32-bit AMD Lance PCnet32
 * network cards.
 *
 */
@versionClass(version1.class)
@wsdlName("VirtualPCNet32")
@data
public interface VirtualPCNet32
    extends VirtualEthernetCard {
}
