package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualFloppy data object type defines the floppy drives.
 */
@versionClass(version1.class)
@wsdlName("VirtualFloppy")
@data
public interface VirtualFloppy extends VirtualDevice {
   /**
    * The ImageBackingInfo data object type defines backing information for
    * a floppy device.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualFloppyImageBackingInfo")
   @data
   public interface ImageBackingInfo extends VirtualDevice.FileBackingInfo {
   }

   /**
    * The DeviceBackingInfo data object type defines backing information for
    * a floppy device.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualFloppyDeviceBackingInfo")
   @data
   public interface DeviceBackingInfo extends VirtualDevice.DeviceBackingInfo {
   }

   /**
    * The RemoteDeviceBackingInfo data object type defines backing
    * information for a remote floppy drive.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualFloppyRemoteDeviceBackingInfo")
   @data
   public interface RemoteDeviceBackingInfo extends VirtualDevice.RemoteDeviceBackingInfo {
   }
}
