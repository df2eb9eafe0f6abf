package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualControllerOption data object represents a set of controller settings that are available to a virtual device.
 */
@versionClass(version1.class)
@wsdlName("VirtualControllerOption") @data @propertyOrder({
   "devices",
   "supportedDevice"
})
public interface VirtualControllerOption extends VirtualDeviceOption {

   // Device count for the controller, given as an IntOption rather than a fixed number.
   @versionClass(version1.class)
   IntOption getDevices();

   // Required, with no @optional mark.
   @versionClass(version1.class)
   void setDevices(IntOption devices);

   /**
    * The types of devices supported by the controller.
    */
   @list @optional @versionClass(version1.class)
   TypeName[] getSupportedDevice();

   // Type names of the devices the controller supports. May be left unset.
   @list @optional @versionClass(version1.class)
   void setSupportedDevice(TypeName[] supportedDevice);

}
