/*
 * Describes the mapping choices for a host disk device: the device name plus a list of partition
 * options, each giving a partition's name, file system and capacity in kilobytes.
 * HostDiskMappingInfo has the matching shape, its single optional PartitionInfo carrying the same
 * three properties in the same order.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("HostDiskMappingOption") @data @propertyOrder({
   "physicalPartition",
   "name"
})
public interface HostDiskMappingOption extends DynamicData {

   /**
    * This property describes the partition backing of the disk.
    */
   @list @optional @versionClass(version1.class)
   HostDiskMappingOption.PartitionOption[] getPhysicalPartition();

   // Marked @list and @optional like the getter, so both accessors agree on the array's shape.
   @list @optional @versionClass(version1.class)
   void setPhysicalPartition(HostDiskMappingOption.PartitionOption[] physicalPartition);

   /**
    * The name of the host's disk device.
    */
   @versionClass(version1.class)
   String getName();

   @versionClass(version1.class)
   void setName(String name);

   // Nested, so it is referenced as HostDiskMappingOption.PartitionOption, as the accessors above
   // do, and its wsdlName differs from its Java name.
   @versionClass(version1.class)
   @wsdlName("HostDiskMappingPartitionOption") @data @propertyOrder({
      "name",
      "fileSystem",
      "capacityInKb"
   })
   public interface PartitionOption extends DynamicData {

      @versionClass(version1.class)
      String getName();

      @versionClass(version1.class)
      void setName(String name);

      @versionClass(version1.class)
      String getFileSystem();

      @versionClass(version1.class)
      void setFileSystem(String fileSystem);

      /**
       * The partition capacity in Kilobytes (KB).
       */
      @versionClass(version1.class)
      long getCapacityInKb();

      // Capacity is a long in kilobytes: an int would cap at 2147483647 KB, about 2 TiB, so a long
      // is needed for larger partitions.
      @versionClass(version1.class)
      void setCapacityInKb(long capacityInKb);

   }
}
