package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualFloppyOption data object type defines the options for virtual
 * floppy drives.
 */
@versionClass(version1.class)
@wsdlName("VirtualFloppyOption")
@data
public interface VirtualFloppyOption extends VirtualDeviceOption {
   /**
    * The ImageBackingOption data object type defines the backing
    * information options for a virtual device whose backings are files.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualFloppyImageBackingOption")
   @data
   public interface ImageBackingOption extends VirtualDeviceOption.FileBackingOption {
   }

   /**
    * The DeviceBackingOption data object type defines the backing
    * information options for a virtual device whose backings are real
    * devices.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualFloppyDeviceBackingOption")
   @data
   public interface DeviceBackingOption extends VirtualDeviceOption.DeviceBackingOption {
   }

   /**
    * The RemoteDeviceBackingOption data object type defines the backing
    * information options for a floppy device whose backings are connected
    * to remote floppy devices.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualFloppyRemoteDeviceBackingOption")
   @data
   public interface RemoteDeviceBackingOption extends VirtualDeviceOption.RemoteDeviceBackingOption {
   }
}
