package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Maps a host disk device. The whole disk is used unless physicalPartition is set.
 */
@versionClass(version1.class)
@wsdlName("HostDiskMappingInfo") @data @propertyOrder({
   "physicalPartition",
   "name",
   "exclusive"
})
public interface HostDiskMappingInfo extends DynamicData {

   /**
    * The physical partition backing this mapped disk. If not set, the value is the whole disk.
    */
   @optional @versionClass(version1.class)
   HostDiskMappingInfo.PartitionInfo getPhysicalPartition();

   // Leaving this null keeps the mapping on the whole disk.
   @optional @versionClass(version1.class)
   void setPhysicalPartition(HostDiskMappingInfo.PartitionInfo physicalPartition);

   /**
    * The name of the disk device.
    */
   @versionClass(version1.class)
   String getName();

   // Required device name, with no @optional mark.
   @versionClass(version1.class)
   void setName(String name);

   /**
    * Whether access to the disk device is exclusive.
    * @deprecated use {@link #getExclusive()}
    */
   @optional @Deprecated @versionClass(version1.class)
   Boolean isExclusive();

   /**
    * Whether access to the disk device is exclusive.
    */
   @optional @versionClass(version1.class)
   Boolean getExclusive();

   /**
    * Whether access to the disk device is exclusive.
    */
   @optional @versionClass(version1.class)
   void setExclusive(Boolean exclusive);

   // One physical partition, given by name, file system and size.
   @versionClass(version1.class)
   @wsdlName("HostDiskMappingPartitionInfo") @data @propertyOrder({
      "name",
      "fileSystem",
      "capacityInKb"
   })
   public interface PartitionInfo extends DynamicData {

      /**
       * The name of the physical partition.
       */
      @versionClass(version1.class)
      String getName();

      @versionClass(version1.class)
      void setName(String name);

      // File system is given as a String, not an enum.
      @versionClass(version1.class)
      String getFileSystem();

      @versionClass(version1.class)
      void setFileSystem(String fileSystem);

      /**
       * This parameter is the capacity of the physical partition in Kilobytes (KB).
       */
      @versionClass(version1.class)
      long getCapacityInKb();

      // Size in kilobytes. For example, 1048576 KB is 1 GiB.
      @versionClass(version1.class)
      void setCapacityInKb(long capacityInKb);

   }
}
