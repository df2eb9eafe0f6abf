/*
 * Describes the partitioning of one disk, named by deviceName, in two views. A Specification gives
 * a partition format, optional cylinder/head/sector dimensions, a total sector count and
 * per-partition attributes. A Layout gives an overall size as an Lba and a list of block ranges.
 * Two enums list partition types and partition formats, but each related field here is declared as
 * a String.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@wsdlName("HostDiskPartitionInfo")
@versionClass(version1.class)
@propertyOrder({ "deviceName", "spec", "layout" })
public interface DiskPartitionInfo extends DynamicData {

   @versionClass(version1.class)
   public String getDeviceName();

   @versionClass(version1.class)
   public void setDeviceName(String deviceNameVal);

   // spec and layout are both required, so each DiskPartitionInfo carries both views at once.
   @versionClass(version1.class)
   public Specification getSpec();

   @versionClass(version1.class)
   public void setSpec(Specification specVal);

   @versionClass(version1.class)
   public Layout getLayout();

   @versionClass(version1.class)
   public void setLayout(Layout layoutVal);

      @data
      @wsdlName("HostDiskPartitionSpec")
      @versionClass(version1.class)
      @propertyOrder({ "partitionFormat", "chs", "totalSectors", "partition" })
   public static interface Specification extends DynamicData {

      // Every Specification property is optional, so partitionFormat, chs, totalSectors and the
      // partition array may each be null; partitionFormat is a String, not a PartitionFormat
      // value.
      @versionClass(version7.class)
      public @optional String getPartitionFormat();

      @versionClass(version7.class)
      public @optional void setPartitionFormat(String partitionFormatVal);

      @versionClass(version1.class)
      public @optional DiskDimensions.Chs getChs();

      @versionClass(version1.class)
      public @optional void setChs(DiskDimensions.Chs chsVal);

      @versionClass(version1.class)
      public @optional Long getTotalSectors();

      @versionClass(version1.class)
      public @optional void setTotalSectors(Long totalSectorsVal);

      @versionClass(version1.class)
      public @list @optional Partition []getPartition();

      @versionClass(version1.class)
      public @list @optional void setPartition(Partition []partitionVal);
   }

   /*
    *List of supported partition types.
    */
   @wsdlName("HostDiskPartitionInfoType")
   @versionClass(version1.class)
   public enum Type {
      /**
       * Partition.getType and BlockRange.getType return String, not Type, so nothing at compile
       * time ties them to these constants; compare through name(), as in Type.vmfs.name(), which
       * gives "vmfs".
       */
      none, vmfs, linuxNative, linuxSwap, extended, ntfs, vmkDiagnostic, vffs
   }

   /*
    *Partition format as supported by the disk
    */
   @wsdlName("HostDiskPartitionInfoPartitionFormat")
   @versionClass(version7.class)
   public enum PartitionFormat {
      /**
       * Tagged version7, the same level as Specification.partitionFormat, which holds the value as
       * a String.
       */
      gpt, mbr, unknown
   }

      @data
      @wsdlName("HostDiskPartitionAttributes")
      @versionClass(version1.class)
      @propertyOrder({ "partition", "startSector", "endSector", "type", "guid", "logical", "attributes", "partitionAlignment" })
   public static interface Partition extends DynamicData {

      // partition, startSector, endSector and type are required; guid and partitionAlignment are
      // tagged version7 and are optional.
      @versionClass(version1.class)
      public int getPartition();

      @versionClass(version1.class)
      public void setPartition(int partitionVal);

      @versionClass(version1.class)
      public long getStartSector();

      @versionClass(version1.class)
      public void setStartSector(long startSectorVal);

      @versionClass(version1.class)
      public long getEndSector();

      @versionClass(version1.class)
      public void setEndSector(long endSectorVal);

      @versionClass(version1.class)
      public String getType();

      @versionClass(version1.class)
      public void setType(String typeVal);

      @versionClass(version7.class)
      public @optional String getGuid();

      @versionClass(version7.class)
      public @optional void setGuid(String guidVal);

      @versionClass(version1.class)
      public boolean isLogical();

      @versionClass(version1.class)
      public void setLogical(boolean logicalVal);

      // attributes is a Java byte, which is signed, so a stored 0x80 reads back as -128; mask it
      // with & 0xFF to get 128 before treating it as unsigned.
      @versionClass(version1.class)
      public byte getAttributes();

      @versionClass(version1.class)
      public void setAttributes(byte attributesVal);

      @versionClass(version7.class)
      public @optional Long getPartitionAlignment();

      @versionClass(version7.class)
      public @optional void setPartitionAlignment(Long partitionAlignmentVal);
   }

	@data
	@wsdlName("HostDiskPartitionLayout")
	@versionClass(version1.class)
	@propertyOrder({ "total", "partition" })
public static interface Layout extends DynamicData {

	// total is optional while the BlockRange array is required, so a layout can list ranges
	// without an overall size.
	@versionClass(version1.class)
	public @optional DiskDimensions.Lba getTotal();

	@versionClass(version1.class)
	public @optional void setTotal(DiskDimensions.Lba totalVal);

	@versionClass(version1.class)
	public @list BlockRange []getPartition();

	@versionClass(version1.class)
	public @list void setPartition(BlockRange []partitionVal);
}

		@data
		@wsdlName("HostDiskPartitionBlockRange")
		@versionClass(version1.class)
		@propertyOrder({ "partition", "type", "start", "end" })
public static interface BlockRange extends DynamicData {

		// Unlike Partition.partition, which is a primitive int, this is an optional Integer, so a
		// range may carry no partition number and the getter can return null.
		@versionClass(version1.class)
		public @optional Integer getPartition();

		@versionClass(version1.class)
		public @optional void setPartition(Integer partitionVal);

		@versionClass(version1.class)
		public String getType();

		@versionClass(version1.class)
		public void setType(String typeVal);

		// start and end are each an Lba with its own blockSize, so check that the block sizes
		// agree before comparing block numbers.
		@versionClass(version1.class)
		public DiskDimensions.Lba getStart();

		@versionClass(version1.class)
		public void setStart(DiskDimensions.Lba startVal);

		@versionClass(version1.class)
		public DiskDimensions.Lba getEnd();

		@versionClass(version1.class)
		public void setEnd(DiskDimensions.Lba endVal);
	}

}
