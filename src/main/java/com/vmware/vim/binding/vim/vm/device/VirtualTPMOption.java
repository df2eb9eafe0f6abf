package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Specific option info for the trusted platform module device.
 */
@versionClass(version12.class)
@wsdlName("VirtualTPMOption")
@data
@propertyOrder({
    "supportedFirmware",
})
public interface VirtualTPMOption extends VirtualDeviceOption {
   /**
    * A list of firmware options that support virtual Trusted Platform Module (vTPM)
    * devices.
    */
   @map
   @optional
   @versionClass(version12.class)
   public abstract String[] getSupportedFirmware();

   /**
    * A list of firmware options that support virtual Trusted Platform Module (vTPM)
    * devices.
    */
   @map
   @optional
   @versionClass(version12.class)
   public abstract void setSupportedFirmware(final String[] supportedFirmware);
}
