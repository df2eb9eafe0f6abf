/*
 * Adds only a nested device-backing type to VirtualDevice; VirtualSoundBlaster16 extends it
 * without adding members.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Base type for sound card devices.
 */
@versionClass(version1.class)
@wsdlName("VirtualSoundCard")
@data
public interface VirtualSoundCard extends VirtualDevice {
   /**
    * Narrows the generic device backing to sound cards without adding fields.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualSoundCardDeviceBackingInfo")
   @data
   public interface DeviceBackingInfo extends VirtualDevice.DeviceBackingInfo {
   }
}
