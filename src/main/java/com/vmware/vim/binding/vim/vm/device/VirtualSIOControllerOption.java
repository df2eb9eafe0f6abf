package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The `VirtualSIOControllerOption` data object type contains the options for the
 * `VirtualSIOController` data object type.
 */
@versionClass(version1.class)
@wsdlName("VirtualSIOControllerOption")
@data
@propertyOrder({
    "numFloppyDrives",
    "numSerialPorts",
    "numParallelPorts",
})
public interface VirtualSIOControllerOption extends VirtualControllerOption {
   /**
    * The number of floppy drives that can be attached to a legacy I/O controller
    * of this type.
    */
   @versionClass(version1.class)
   public abstract IntOption getNumFloppyDrives();

   /**
    * The number of floppy drives that can be attached to a legacy I/O controller
    * of this type.
    */
   @versionClass(version1.class)
   public abstract void setNumFloppyDrives(final IntOption numFloppyDrives);

   /**
    * The number of serial ports that can be attached to a legacy I/O controller
    * of this type.
    */
   @versionClass(version1.class)
   public abstract IntOption getNumSerialPorts();

   /**
    * The number of serial ports that can be attached to a legacy I/O controller
    * of this type.
    */
   @versionClass(version1.class)
   public abstract void setNumSerialPorts(final IntOption numSerialPorts);

   /**
    * The number of parallel ports that can be attached to a legacy I/O controller
    * of this type.
    */
   @versionClass(version1.class)
   public abstract IntOption getNumParallelPorts();

   /**
    * The number of parallel ports that can be attached to a legacy I/O controller
    * of this type.
    */
   @versionClass(version1.class)
   public abstract void setNumParallelPorts(final IntOption numParallelPorts);
}
