/*
 * Declares the option data type for a SCSI passthrough device, adding no members beyond those
 * inherited from VirtualDeviceOption.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Options for a virtual SCSI passthrough device.
 */
@versionClass(version1.class)
@wsdlName("VirtualSCSIPassthroughOption")
@data
public interface VirtualSCSIPassthroughOption extends VirtualDeviceOption {
   /**
    * Empty subtype narrowing the inherited device backing option to SCSI passthrough.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualSCSIPassthroughDeviceBackingOption")
   @data
   public interface DeviceBackingOption extends VirtualDeviceOption.DeviceBackingOption {
   }
}
