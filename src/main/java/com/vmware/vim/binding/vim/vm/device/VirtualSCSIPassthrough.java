package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * SCSI device that passes commands through to a physical device on the host.
 */
@versionClass(version1.class)
@wsdlName("VirtualSCSIPassthrough")
@data
public interface VirtualSCSIPassthrough extends VirtualDevice {
   /**
    * Adds no properties to VirtualDevice.DeviceBackingInfo. Only its wire name,
    * VirtualSCSIPassthroughDeviceBackingInfo, tells this backing apart from other device backings.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualSCSIPassthroughDeviceBackingInfo")
   @data
   public interface DeviceBackingInfo extends VirtualDevice.DeviceBackingInfo {
   }
}
