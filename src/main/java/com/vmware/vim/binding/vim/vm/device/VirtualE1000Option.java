package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualE1000Option class defines the options for the
 * VirtualE1000 data object type.
 */
@versionClass(version1.class)
@wsdlName("VirtualE1000Option")
@data
public interface VirtualE1000Option extends
      VirtualEthernetCardOption {

}
