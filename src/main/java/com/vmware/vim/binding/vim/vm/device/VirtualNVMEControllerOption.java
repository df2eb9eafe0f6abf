/*
 * Option data for an NVMe controller, adding one IntOption, numNVMEDisks, to
 * VirtualControllerOption; every member carries the version11 marking.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version11.class)
@wsdlName("VirtualNVMEControllerOption")
@data
@propertyOrder({ "numNVMEDisks" })
public interface VirtualNVMEControllerOption extends VirtualControllerOption {
   @versionClass(version11.class)
   IntOption getNumNVMEDisks();

   @versionClass(version11.class)
   void setNumNVMEDisks(IntOption numNVMEDisks);
}
