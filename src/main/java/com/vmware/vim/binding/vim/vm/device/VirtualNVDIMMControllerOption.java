/*
 * Option data for an NVDIMM controller, adding one IntOption, numNVDIMMControllers, to what
 * VirtualControllerOption provides; its getter and setter carry the same version12 marking as the
 * interface itself.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version12.class)
@wsdlName("VirtualNVDIMMControllerOption")
@data
@propertyOrder({ "numNVDIMMControllers" })
public interface VirtualNVDIMMControllerOption extends VirtualControllerOption {
   @versionClass(version12.class)
   IntOption getNumNVDIMMControllers();

   @versionClass(version12.class)
   void setNumNVDIMMControllers(IntOption numNVDIMMControllers);
}
