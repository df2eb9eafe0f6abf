package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Base for device controllers. Attached devices are linked by key, not by object.
 */
@versionClass(version1.class)
@wsdlName("VirtualController") @data @propertyOrder({
   "busNumber",
   "device"
})
public interface VirtualController extends VirtualDevice {

   /**
    * A number that represents the bus location of this controller.
    */
   @versionClass(version1.class)
   int getBusNumber();

   // Required int, so every controller has a bus number.
   @versionClass(version1.class)
   void setBusNumber(int busNumber);

   /**
    * An array of keys that represent devices attached to the controller.
    */
   @map @optional @versionClass(version1.class)
   int[] getDevice();

   // Keys of attached devices. May be left unset, so a null array is possible.
   @map @optional @versionClass(version1.class)
   void setDevice(int[] device);

}
