package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Device info for a passthrough SCSI controller.
 * 
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineScsiPassthroughInfo")
@data
@propertyOrder({
   "scsiClass",
   "vendor",
   "physicalUnitNumber"
})
public interface ScsiPassthroughInfo extends TargetInfo {

   /**
    * The SCSI controller class that is being passed through
    * 
    * <p>
    * 
    * For a list of available SCSI classes, see {@link ScsiClass}.
    */
   @versionClass(version1.class)
   String getScsiClass();

   /**
    * The SCSI controller class that is being passed through
    * 
    * <p>
    * 
    * For a list of available SCSI classes, see {@link ScsiClass}.
    */
   @versionClass(version1.class)
   void setScsiClass(String scsiClass);

   /**
    * The vendor name of this SCSI controller.
    */
   @versionClass(version1.class)
   String getVendor();

   /**
    * The vendor name of this SCSI controller.
    */
   @versionClass(version1.class)
   void setVendor(String vendor);

   /**
    * The physical unit number of the physical device corresponding to this
    * passthrough SCSI controller.
    */
   @versionClass(version1.class)
   int getPhysicalUnitNumber();

   /**
    * The physical unit number of the physical device corresponding to this
    * passthrough SCSI controller.
    */
   @versionClass(version1.class)
   void setPhysicalUnitNumber(int physicalUnitNumber);

   /**
    * Available SCSI device classes that can be passed through.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualMachineScsiPassthroughType")
   public enum ScsiClass {
      /**
       * Direct access block devices.
       */
      disk,
      /**
       * Sequential access devices (typically tape).
       */
      tape,
      /**
       * Printers.
       */
      printer,
      /**
       * Processors.
       */
      processor,
      /**
       * Write-once block devices.
       */
      worm,
      /**
       * Compact disc devices.
       */
      cdrom,
      /**
       * Scanners.
       */
      scanner,
      /**
       * Optical memory devices (for example, optical disks).
       */
      optical,
      /**
       * Media changer devices (for example, jukeboxes).
       */
      media,
      /**
       * Communication devices.
       */
      com,
      /**
       * Storage array controller devices (for example, RAID).
       */
      raid,
      /**
       * Unknown type.
       */
      unknown;
   }
}
