package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Information on a SCSI disk available to the virtual machine.
 * 
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineScsiDiskDeviceInfo")
@data
@propertyOrder({
   "disk",
   "transportHint",
   "lunNumber"
})
public interface ScsiDiskDeviceInfo extends DiskDeviceInfo {

   /**
    * The ScsiDisk of this disk
    */
   @optional
   @versionClass(version1.class)
   ScsiDisk getDisk();

   /**
    * The ScsiDisk of this disk
    */
   @optional
   @versionClass(version1.class)
   void setDisk(ScsiDisk disk);

   /**
    * A hint that indicates the possible transport type of the underlying disk
    * backing.
    */
   @optional
   @versionClass(version5.class)
   String getTransportHint();

   /**
    * A hint that indicates the possible transport type of the underlying disk
    * backing.
    */
   @optional
   @versionClass(version5.class)
   void setTransportHint(String transportHint);

   /**
    * The SCSI LUN number.
    */
   @optional
   @versionClass(version5.class)
   Integer getLunNumber();

   /**
    * The SCSI LUN number.
    */
   @optional
   @versionClass(version5.class)
   void setLunNumber(Integer lunNumber);
}
