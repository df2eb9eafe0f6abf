package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualE1000eOption class defines the options for the
 * VirtualE1000e data object type.
 */
@versionClass(version7.class)
@wsdlName("VirtualE1000eOption")
@data
public interface VirtualE1000eOption extends
      VirtualEthernetCardOption {

}
