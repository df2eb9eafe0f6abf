package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.vsan.host.VsanDiskInfo;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * @remarks
 *    Description of SCSI disk
 * 
 */
@versionClass(version1.class)
@wsdlName("HostScsiDisk")
@data
@propertyOrder({"capacity", "devicePath", "ssd", "localDisk", "physicalLocation", "emulatedDIXDIFEnabled",
      "vsanDiskInfo", "scsiDiskType"})
public interface ScsiDisk extends ScsiLun {
   /**
    * @remarks
    *    Disk dimensions
    * 
    */
   @versionClass(version1.class)
   public DiskDimensions.Lba getCapacity();

   // capacity and devicePath are the only properties of this type not marked optional.
   @versionClass(version1.class)
   public void setCapacity(DiskDimensions.Lba capacity);

   /**
    * @remarks
    *    Disk device special file path.
    * 
    */
   @versionClass(version1.class)
   public String getDevicePath();

   @versionClass(version1.class)
   public void setDevicePath(String devicePath);

   /**
    * @deprecated
    *    -&nbsp;use {@link #getSsd}.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isSsd();

   /**
    * @remarks
    *    True if device is a Solid State Disk.
    * 
    */
   @optional
   @versionClass(version7.class)
   public Boolean getSsd();

   // ssd has both a get form and a deprecated is form. Both return a nullable Boolean, and null is
   // not false.
   @optional
   @versionClass(version7.class)
   public void setSsd(Boolean ssd);

   /**
    * @deprecated
    *    -&nbsp;use {@link #getLocalDisk}.
    */
   @optional
   @versionClass(version10.class)
   @Deprecated
   public Boolean isLocalDisk();

   /**
    * @remarks
    *    True if this is local disk
    * 
    */
   @optional
   @versionClass(version10.class)
   public Boolean getLocalDisk();

   // localDisk is a nullable Boolean, tagged version10 while the disk type itself is version1.
   @optional
   @versionClass(version10.class)
   public void setLocalDisk(Boolean localDisk);

   @map
   @optional
   @versionClass(version10.class)
   public String[] getPhysicalLocation();

   @map
   @optional
   @versionClass(version10.class)
   public void setPhysicalLocation(String[] physicalLocation);

   /**
    * @deprecated
    *    -&nbsp;use {@link #getEmulatedDIXDIFEnabled}.
    */
   @optional
   @versionClass(version10.class)
   @Deprecated
   public Boolean isEmulatedDIXDIFEnabled();

   /**
    * @remarks
    *    True if emulated DIX is enabled
    * 
    */
   @optional
   @versionClass(version10.class)
   public Boolean getEmulatedDIXDIFEnabled();

   // emulatedDIXDIFEnabled may be null. Unbox it only after a check.
   @optional
   @versionClass(version10.class)
   public void setEmulatedDIXDIFEnabled(Boolean emulatedDIXDIFEnabled);

   @optional
   @versionClass(version10.class)
   public VsanDiskInfo getVsanDiskInfo();

   @optional
   @versionClass(version10.class)
   public void setVsanDiskInfo(VsanDiskInfo vsanDiskInfo);

   /**
    * @remarks
    *    Disk type, one of the ScsiDiskType names.
    * 
    */
   @optional
   @versionClass(version11.class)
   public String getScsiDiskType();

   // scsiDiskType is a String, so match it against name() of the ScsiDiskType constants.
   @optional
   @versionClass(version11.class)
   public void setScsiDiskType(String scsiDiskType);

   @versionClass(version1.class)
   @wsdlName("HostScsiDiskPartition")
   @data
   @propertyOrder({"diskName", "partition"})
   public static interface Partition extends DynamicData {
      /**
       * @remarks
       *    Disk device name
       * 
       */
      @versionClass(version1.class)
      public String getDiskName();

      @versionClass(version1.class)
      public void setDiskName(String diskName);

      /**
       * @remarks
       *    Partition number on the disk
       * 
       */
      @versionClass(version1.class)
      public int getPartition();

      // diskName and partition together identify one partition. partition is an int, so it always
      // holds a value.
      @versionClass(version1.class)
      public void setPartition(int partition);
   }

   // As a worked example, emulated512 has 512-byte logical and 4096-byte physical blocks, giving
   // 4096 / 512 = 8 logical blocks per physical block. SoftwareEmulated4k is the reverse, with 8
   // physical blocks per logical block. valueOf is case-sensitive, and SoftwareEmulated4k starts
   // with a capital letter unlike its siblings.
   @versionClass(version11.class)
   @wsdlName("ScsiDiskType")
   public static enum ScsiDiskType {
      /**
       * @remarks
       *    512n where logical and physical block size are 512 bytes
       * 
       */
      native512,
      /**
       * @remarks
       *    512e where logical block size is 512 bytes and physical block
       *    size is 4096
       * 
       */
      emulated512,
      /**
       * @remarks
       *    4096n where logical and physical block size are 4096 bytes
       * 
       */
      native4k,
      /**
       * @remarks
       *    4096e where logical block size is 4096 bytes and physical block
       *    size is 512
       * 
       */
      SoftwareEmulated4k,
      unknown,
   }
}
