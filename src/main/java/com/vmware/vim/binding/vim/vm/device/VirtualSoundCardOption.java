/*
 * Option-side counterpart of VirtualSoundCard, extended by VirtualSoundBlaster16Option; its nested
 * type matches VirtualSoundCard.DeviceBackingInfo.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("VirtualSoundCardOption")
@data
public interface VirtualSoundCardOption extends VirtualDeviceOption {
   /**
    * Empty subtype narrowing the inherited device backing option to sound cards.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualSoundCardDeviceBackingOption")
   @data
   public interface DeviceBackingOption extends VirtualDeviceOption.DeviceBackingOption {
   }
}
