package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ForceMountedInfo;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VmfsVolume;
import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VmfsVolume datatype represents a VMFS volume.
 */
public
class VmfsVolumeImpl extends FileSystemVolumeImpl  implements VmfsVolume {
   /**
    * A fixed serialVersionUID keeps the serialized form's version stable when fields are added.
    * Each nested class declares its own.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Primitive, so a volume built with the no-argument constructor reports 0 here, while the
    * Integer fields below report null. A stored 0 cannot be told apart from a value that was never
    * set.
    */
   private int blockSizeMb;
   /**
    * Nullable, unlike blockSizeMb. Null marks the value as absent, and toString prints it as
    * "null".
    */
   private Integer blockSize;
   private Integer unmapGranularity;
   private String unmapPriority;
   private VmfsVolume.UnmapBandwidthSpec unmapBandwidthSpec;
   /**
    * Primitive: 0 until set.
    */
   private int maxBlocks;
   private int majorVersion;
   private String version;
   private String uuid;
   private ScsiDisk.Partition[] extent;
   /**
    * Primitive: false until set, so an unset flag reads the same as "not upgradable".
    */
   private boolean vmfsUpgradable;
   private ForceMountedInfo forceMountedInfo;
   /**
    * Null is a third state here, separate from true and false; keep the wrapper type so that state
    * is not lost.
    */
   private Boolean ssd;
   private Boolean local;
   private String scsiDiskType;

   /**
    * Constructor
    */
   public
   VmfsVolumeImpl() {
   }

   /**
    * Constructor
    *
    * @param type type of filesystem on this volume
    * @param name user given name or name extracted from filesystem.
    * @param capacity total capacity of this volume in bytes
    * @param blockSizeMb smallest allocation unit on this volume measured in MB
    * @param blockSize VMFS file block size
    * @param unmapGranularity VMFS Unmap granularity
    * @param unmapPriority VMFS Unmap priority to indicate the priority rate
    *                      of unmapping for a VMFS-5 volume
    * @param unmapBandwidthSpec VMFS Unmap Bandwidth spec to indicate the bandwidth
    *                           control for unmapping for a VMFS-6 volume
    * @param maxBlocks max number of allocation unit's that can be tracked
    * @param majorVersion Major version of the VMFS file system.
    * @param version Version of the VMFS file system.
    * @param uuid vmfs instance identifier
    * @param extent Extents that make up this volume.
    * @param vmfsUpgradable If True, VMFS volume is upgradable.
    * @param forceMountedInfo If not null, then volume is force mounted.
    * @param ssd Whether the VMFS volume is created on SSD disk.
    *            This field will be empty if the detection mechanism failed.
    * @param local Whether the VMFS volume is created on local disk.
    *              This field will be empty if the detection mechanism failed.
    * @param scsiDiskType The ScsiLun.ScsiDiskType of the disk backing this VMFS volume, for example, md or native512.
    *                     Note that this device-specific type can be different. This field will be empty if
    *                     the detection mechanism failed.
    */
   public
   VmfsVolumeImpl(
            final String type,
            final String name,
            final long capacity,
            final int blockSizeMb,
            final Integer blockSize,
            final Integer unmapGranularity,
            final String unmapPriority,
            final VmfsVolume.UnmapBandwidthSpec unmapBandwidthSpec,
            final int maxBlocks,
            final int majorVersion,
            final String version,
            final String uuid,
            final ScsiDisk.Partition[] extent,
            final boolean vmfsUpgradable,
            final ForceMountedInfo forceMountedInfo,
            final Boolean ssd,
            final Boolean local,
            final String scsiDiskType)
   {
      // Java requires the superclass constructor to run first. Type, name and capacity are held by
      // FileSystemVolumeImpl and are read back through getType, getName and getCapacity in
      // toString.
      super(type, name, capacity);
      this.blockSizeMb = blockSizeMb;
      this.blockSize = blockSize;
      this.unmapGranularity = unmapGranularity;
      this.unmapPriority = unmapPriority;
      this.unmapBandwidthSpec = unmapBandwidthSpec;
      this.maxBlocks = maxBlocks;
      this.majorVersion = majorVersion;
      this.version = version;
      this.uuid = uuid;
      // The array reference is kept as passed, not copied. Later writes to the caller's array show
      // up in this object and in getExtent.
      this.extent = extent;
      this.vmfsUpgradable = vmfsUpgradable;
      this.forceMountedInfo = forceMountedInfo;
      this.ssd = ssd;
      this.local = local;
      this.scsiDiskType = scsiDiskType;
   }

   /**
    * The Specification data type is used for spec'ing a request to create a new
    * VmfsVolume.
    */
   static public class SpecificationImpl extends DynamicDataImpl implements VmfsVolume.Specification {
      private static final long serialVersionUID = 1L;
      /**
       * A single partition, unlike the array on the volume itself: a new volume is specified from
       * one extent.
       */
      private ScsiDisk.Partition extent;
      /**
       * Integer here but int on the enclosing volume class. A specification can leave the block
       * size unset (null), while a volume always has one (0 by default).
       */
      private Integer blockSizeMb;
      /**
       * Primitive, so a specification built with the no-argument constructor holds major version 0
       * unless setMajorVersion is called.
       */
      private int majorVersion;
      private String volumeName;
      private Integer blockSize;
      private Integer unmapGranularity;
      private String unmapPriority;
      private VmfsVolume.UnmapBandwidthSpec unmapBandwidthSpec;

      /**
       * Constructor
       */
      public
      SpecificationImpl() {
      }

      /**
       * Constructor
       *
       * @param extent Extent from the disk of the volume that is to be created.
       * @param blockSizeMb VMFS block size
       * @param majorVersion VMFS Major version
       * @param volumeName Volume name for the new file system
       * @param blockSize VMFS file block size
       * @param unmapGranularity VMFS Unmap granularity
       * @param unmapPriority VMFS Unmap priority to indicate the priority rate
       *                      of unmapping for a VMFS-5 volume
       * @param unmapBandwidthSpec VMFS Unmap Bandwidth spec to indicate the bandwidth
       *                           control for unmapping for a VMFS-6 volume
       */
      public
      SpecificationImpl(
               final ScsiDisk.Partition extent,
               final Integer blockSizeMb,
               final int majorVersion,
               final String volumeName,
               final Integer blockSize,
               final Integer unmapGranularity,
               final String unmapPriority,
               final VmfsVolume.UnmapBandwidthSpec unmapBandwidthSpec)
      {
         // No copying or checking: the partition object is shared with the caller, and any
         // argument may be null.
         this.extent = extent;
         this.blockSizeMb = blockSizeMb;
         this.majorVersion = majorVersion;
         this.volumeName = volumeName;
         this.blockSize = blockSize;
         this.unmapGranularity = unmapGranularity;
         this.unmapPriority = unmapPriority;
         this.unmapBandwidthSpec = unmapBandwidthSpec;
      }

      /**
       * @return Extent from the disk of the volume that is to be created.
       */
      @Override
      public ScsiDisk.Partition getExtent() {
         return this.extent;
      }

      /**
       * @param extent Extent from the disk of the volume that is to be created.
       */
      @Override
      public void setExtent(ScsiDisk.Partition extent) {
         this.extent = extent;
      }

      /**
       * @return VMFS block size
       */
      @Override
      public Integer getBlockSizeMb() {
         return this.blockSizeMb;
      }

      /**
       * @param blockSizeMb VMFS block size
       */
      @Override
      public void setBlockSizeMb(Integer blockSizeMb) {
         this.blockSizeMb = blockSizeMb;
      }

      /**
       * @return VMFS Major version
       */
      @Override
      public int getMajorVersion() {
         return this.majorVersion;
      }

      /**
       * @param majorVersion VMFS Major version
       */
      @Override
      public void setMajorVersion(int majorVersion) {
         this.majorVersion = majorVersion;
      }

      /**
       * @return Volume name for the new file system
       */
      @Override
      public String getVolumeName() {
         return this.volumeName;
      }

      /**
       * @param volumeName Volume name for the new file system
       */
      @Override
      public void setVolumeName(String volumeName) {
         this.volumeName = volumeName;
      }

      /**
       * @return VMFS file block size
       */
      @Override
      public Integer getBlockSize() {
         return this.blockSize;
      }

      /**
       * @param blockSize VMFS file block size
       */
      @Override
      public void setBlockSize(Integer blockSize) {
         this.blockSize = blockSize;
      }

      /**
       * @return VMFS Unmap granularity
       */
      @Override
      public Integer getUnmapGranularity() {
         return this.unmapGranularity;
      }

      /**
       * @param unmapGranularity VMFS Unmap granularity
       */
      @Override
      public void setUnmapGranularity(Integer unmapGranularity) {
         this.unmapGranularity = unmapGranularity;
      }

      /**
       * @return VMFS Unmap priority to indicate the priority rate of unmapping for
       *         a VMFS-5 volume
       */
      @Override
      public String getUnmapPriority() {
         return this.unmapPriority;
      }

      /**
       * @param unmapPriority VMFS Unmap priority to indicate the priority rate of
       *                      unmapping for a VMFS-5 volume
       */
      @Override
      public void setUnmapPriority(String unmapPriority) {
         this.unmapPriority = unmapPriority;
      }

      /**
       * @return VMFS Unmap Bandwidth spec to indicate the bandwidth control for
       *         unmapping for a VMFS-6 volume
       */
      @Override
      public VmfsVolume.UnmapBandwidthSpec getUnmapBandwidthSpec() {
         return this.unmapBandwidthSpec;
      }

      /**
       * @param unmapBandwidthSpec VMFS Unmap Bandwidth spec to indicate the bandwidth
       *                           control for unmapping for a VMFS-6 volume
       */
      @Override
      public void setUnmapBandwidthSpec(VmfsVolume.UnmapBandwidthSpec unmapBandwidthSpec) {
         this.unmapBandwidthSpec = unmapBandwidthSpec;
      }

      /**
       * Generate a human-readable representation of this object.
       */
      @Override
      public
      String toString() {
         // The 400 is only a starting capacity. StringBuilder grows when nested values are longer,
         // so this number affects allocation, not output.
         StringBuilder objString = new StringBuilder(400);
         // The header is a literal and is not taken from the class name, so renaming the class
         // does not change it.
         objString.append("(vim.host.Specification) {\n");
         // A null dynamic type is printed as "null" by StringBuilder.append.
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints "null". An empty array prints the opening line and the closing
         // bracket with nothing between them.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with "" turns a null element into "null" instead of throwing. Array
               // elements pass true to StringUtil.indent, and single nested values pass false;
               // keep the same choice when adding fields.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma goes after every element except the last, so three elements give two
               // commas.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The comma after dynamicProperty is written once here for both branches, so every field
         // line but the last ends in ",".
         objString.append(",").append("\n");
         objString.append("   ").append("extent = ");
         if (getExtent() == null) {
            objString.append("null");
         } else {
            // A single nested object, so there is no bracketed list around it.
            objString.append(StringUtil.indent("" + getExtent(), false));
         }
         objString.append(",").append("\n");
         // blockSizeMb is an Integer here and prints "null" when unset.
         objString.append("   ").append("blockSizeMb = ").append(getBlockSizeMb()).append(",").append("\n");
         objString.append("   ").append("majorVersion = ").append(getMajorVersion()).append(",").append("\n");
         objString.append("   ").append("volumeName = ").append(getVolumeName()).append(",").append("\n");
         objString.append("   ").append("blockSize = ").append(getBlockSize()).append(",").append("\n");
         objString.append("   ").append("unmapGranularity = ").append(getUnmapGranularity()).append(",").append("\n");
         objString.append("   ").append("unmapPriority = ").append(getUnmapPriority()).append(",").append("\n");
         objString.append("   ").append("unmapBandwidthSpec = ");
         if (getUnmapBandwidthSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getUnmapBandwidthSpec(), false));
         }
         // unmapBandwidthSpec is the last field, so it ends with a newline only, not ",\n". A
         // field added after it must take over the closing newline, and this one then needs a
         // comma.
         objString.append("\n").append("}");
         return objString.toString();
      }
   }

   /**
    * The UnmapBandwidthSpec encapsulates all the fields that is required to specify the unmap bandwidth spec.
    */
   static public class UnmapBandwidthSpecImpl extends DynamicDataImpl implements VmfsVolume.UnmapBandwidthSpec {
      private static final long serialVersionUID = 1L;
      /**
       * Null unless set; toString prints it as "null".
       */
      private String policy;
      /**
       * All three numbers default to 0 with the no-argument constructor. This class stores them as
       * given and does not relate them to each other or to the policy string.
       */
      private long fixedValue;
      private long dynamicMin;
      private long dynamicMax;

      /**
       * Constructor
       */
      public
      UnmapBandwidthSpecImpl() {
      }

      /**
       * Constructor
       *
       * @param policy Indicates the allocation policy for unmap bandwidth
       * @param fixedValue Defines fixed bandwidth value for unmap operation
       * @param dynamicMin Defines dynamic range minimum bandwidth value for unmap operation
       * @param dynamicMax Defines dynamic range maximum bandwidth value for unmap operation
       */
      public
      UnmapBandwidthSpecImpl(
               final String policy,
               final long fixedValue,
               final long dynamicMin,
               final long dynamicMax)
      {
         this.policy = policy;
         this.fixedValue = fixedValue;
         this.dynamicMin = dynamicMin;
         this.dynamicMax = dynamicMax;
      }

      /**
       * @return Indicates the allocation policy for unmap bandwidth
       */
      @Override
      public String getPolicy() {
         return this.policy;
      }

      /**
       * @param policy Indicates the allocation policy for unmap bandwidth
       */
      @Override
      public void setPolicy(String policy) {
         this.policy = policy;
      }

      /**
       * @return Defines fixed bandwidth value for unmap operation
       */
      @Override
      public long getFixedValue() {
         return this.fixedValue;
      }

      /**
       * @param fixedValue Defines fixed bandwidth value for unmap operation
       */
      @Override
      public void setFixedValue(long fixedValue) {
         this.fixedValue = fixedValue;
      }

      /**
       * @return Defines dynamic range minimum bandwidth value for unmap operation
       */
      @Override
      public long getDynamicMin() {
         return this.dynamicMin;
      }

      /**
       * @param dynamicMin Defines dynamic range minimum bandwidth value for unmap operation
       */
      @Override
      public void setDynamicMin(long dynamicMin) {
         this.dynamicMin = dynamicMin;
      }

      /**
       * @return Defines dynamic range maximum bandwidth value for unmap operation
       */
      @Override
      public long getDynamicMax() {
         return this.dynamicMax;
      }

      /**
       * @param dynamicMax Defines dynamic range maximum bandwidth value for unmap operation
       */
      @Override
      public void setDynamicMax(long dynamicMax) {
         this.dynamicMax = dynamicMax;
      }

      /**
       * Generate a human-readable representation of this object.
       */
      @Override
      public
      String toString() {
         // As in the other toString methods, 240 is only a starting capacity.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.host.UnmapBandwidthSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",").append("\n");
         objString.append("   ").append("policy = ").append(getPolicy()).append(",").append("\n");
         objString.append("   ").append("fixedValue = ").append(getFixedValue()).append(",").append("\n");
         objString.append("   ").append("dynamicMin = ").append(getDynamicMin()).append(",").append("\n");
         // dynamicMax is printed last and so has no trailing comma. Keep that pattern when
         // appending fields.
         objString.append("   ").append("dynamicMax = ").append(getDynamicMax()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * The ConfigOption encapsulates all the options which can be set for hosts
    * in the context of create.
    */
   static public class ConfigOptionImpl extends DynamicDataImpl implements VmfsVolume.ConfigOption {
      private static final long serialVersionUID = 1L;
      /**
       * Primitive, so 0 when not set. The other option fields are objects and may be null.
       */
      private int blockSizeOption;
      private int[] unmapGranularityOption;
      private LongOption unmapBandwidthFixedValue;
      private LongOption unmapBandwidthDynamicMin;
      private LongOption unmapBandwidthDynamicMax;
      /**
       * Nullable. When absent, toString prints "null".
       */
      private Long unmapBandwidthIncrement;

      /**
       * Constructor
       */
      public
      ConfigOptionImpl() {
      }

      /**
       * Constructor
       *
       * @param blockSizeOption VMFS file block size
       * @param unmapGranularityOption VMFS Unmap granularity
       * @param unmapBandwidthFixedValue VMFS Unmap Bandwidth Fixed Value to indicate
       *                                 the bandwidth unmap fixed value for unmapping
       *                                 for a VMFS-6 volume
       * @param unmapBandwidthDynamicMin VMFS Unmap Bandwidth Dynamic MIN to indicate
       *                                 the bandwidth unmap dynamic MIN for unmapping
       *                                 for a VMFS-6 volume
       * @param unmapBandwidthDynamicMax VMFS Unmap Bandwidth Dynamic MAX to indicate
       *                                 the bandwidth unmap dynamic MAX for unmapping
       *                                 for a VMFS-6 volume
       * @param unmapBandwidthIncrement Specifies the increment value supported for VMFS-6 volume
       */
      public
      ConfigOptionImpl(
               final int blockSizeOption,
               final int[] unmapGranularityOption,
               final LongOption unmapBandwidthFixedValue,
               final LongOption unmapBandwidthDynamicMin,
               final LongOption unmapBandwidthDynamicMax,
               final Long unmapBandwidthIncrement)
      {
         this.blockSizeOption = blockSizeOption;
         // The int array is kept by reference, so the caller and this object share the same
         // elements.
         this.unmapGranularityOption = unmapGranularityOption;
         this.unmapBandwidthFixedValue = unmapBandwidthFixedValue;
         this.unmapBandwidthDynamicMin = unmapBandwidthDynamicMin;
         this.unmapBandwidthDynamicMax = unmapBandwidthDynamicMax;
         this.unmapBandwidthIncrement = unmapBandwidthIncrement;
      }

      /**
       * @return VMFS file block size
       */
      @Override
      public int getBlockSizeOption() {
         return this.blockSizeOption;
      }

      /**
       * @param blockSizeOption VMFS file block size
       */
      @Override
      public void setBlockSizeOption(int blockSizeOption) {
         this.blockSizeOption = blockSizeOption;
      }

      /**
       * @return VMFS Unmap granularity
       */
      @Override
      public int[] getUnmapGranularityOption() {
         // Returns the stored array itself, not a copy.
         return this.unmapGranularityOption;
      }

      /**
       * @param unmapGranularityOption VMFS Unmap granularity
       */
      @Override
      public void setUnmapGranularityOption(int[] unmapGranularityOption) {
         this.unmapGranularityOption = unmapGranularityOption;
      }

      /**
       * @return VMFS Unmap Bandwidth Fixed Value to indicate the bandwidth unmap fixed value for
       *         unmapping for a VMFS-6 volume
       */
      @Override
      public LongOption getUnmapBandwidthFixedValue() {
         return this.unmapBandwidthFixedValue;
      }

      /**
       * @param unmapBandwidthFixedValue VMFS Unmap Bandwidth Fixed Value to indicate the bandwidth unmap
       *                                 fixed value for unmapping for a VMFS-6 volume
       */
      @Override
      public void setUnmapBandwidthFixedValue(LongOption unmapBandwidthFixedValue) {
         this.unmapBandwidthFixedValue = unmapBandwidthFixedValue;
      }

      /**
       * @return VMFS Unmap Bandwidth Dynamic MIN to indicate the bandwidth unmap dynamic MIN for
       *         unmapping for a VMFS-6 volume
       */
      @Override
      public LongOption getUnmapBandwidthDynamicMin() {
         return this.unmapBandwidthDynamicMin;
      }

      /**
       * @param unmapBandwidthDynamicMin VMFS Unmap Bandwidth Dynamic MIN to indicate the bandwidth unmap
       *                                 dynamic MIN for unmapping for a VMFS-6 volume
       */
      @Override
      public void setUnmapBandwidthDynamicMin(LongOption unmapBandwidthDynamicMin) {
         this.unmapBandwidthDynamicMin = unmapBandwidthDynamicMin;
      }

      /**
       * @return VMFS Unmap Bandwidth Dynamic MAX to indicate the bandwidth unmap dynamic MAX for
       *         unmapping for a VMFS-6 volume
       */
      @Override
      public LongOption getUnmapBandwidthDynamicMax() {
         return this.unmapBandwidthDynamicMax;
      }

      /**
       * @param unmapBandwidthDynamicMax VMFS Unmap Bandwidth Dynamic MAX to indicate the bandwidth unmap
       *                                 dynamic MAX for unmapping for a VMFS-6 volume
       */
      @Override
      public void setUnmapBandwidthDynamicMax(LongOption unmapBandwidthDynamicMax) {
         this.unmapBandwidthDynamicMax = unmapBandwidthDynamicMax;
      }

      /**
       * @return Specifies the increment value supported for VMFS-6 volume
       */
      @Override
      public Long getUnmapBandwidthIncrement() {
         return this.unmapBandwidthIncrement;
      }

      /**
       * @param unmapBandwidthIncrement Specifies the increment value supported for VMFS-6 volume
       */
      @Override
      public void setUnmapBandwidthIncrement(Long unmapBandwidthIncrement) {
         this.unmapBandwidthIncrement = unmapBandwidthIncrement;
      }

      /**
       * Generate a human-readable representation of this object.
       */
      @Override
      public
      String toString() {
         // Starting capacity only; longer output still fits.
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.host.ConfigOption) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",").append("\n");
         objString.append("   ").append("blockSizeOption = ").append(getBlockSizeOption()).append(",").append("\n");
         objString.append("   ").append("unmapGranularityOption = ");
         if (getUnmapGranularityOption() == null) {
            objString.append("null");
         } else {
            // The elements are plain ints, appended as numbers without StringUtil.indent. The
            // "(INT)" tag is fixed text.
            objString.append("(INT) [").append("\n");
            for (int i = 0; i < getUnmapGranularityOption().length; i++) {
               // A primitive element cannot be null, so there is no null check inside the loop.
               // The array itself can be null and is checked above.
               objString.append("      ").append(getUnmapGranularityOption()[i]);
               if (i < getUnmapGranularityOption().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",").append("\n");
         objString.append("   ").append("unmapBandwidthFixedValue = ");
         if (getUnmapBandwidthFixedValue() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getUnmapBandwidthFixedValue(), false));
         }
         objString.append(",").append("\n");
         objString.append("   ").append("unmapBandwidthDynamicMin = ");
         if (getUnmapBandwidthDynamicMin() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getUnmapBandwidthDynamicMin(), false));
         }
         objString.append(",").append("\n");
         objString.append("   ").append("unmapBandwidthDynamicMax = ");
         if (getUnmapBandwidthDynamicMax() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getUnmapBandwidthDynamicMax(), false));
         }
         objString.append(",").append("\n");
         // The last field: a newline but no comma. A null increment prints as "null".
         objString.append("   ").append("unmapBandwidthIncrement = ").append(getUnmapBandwidthIncrement()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * @return VMFS block size
    */
   @Override
   public int getBlockSizeMb() {
      return this.blockSizeMb;
   }

   /**
    * @param blockSizeMb VMFS block size
    */
   @Override
   public void setBlockSizeMb(int blockSizeMb) {
      this.blockSizeMb = blockSizeMb;
   }

   /**
    * @return VMFS file block size
    */
   @Override
   public Integer getBlockSize() {
      return this.blockSize;
   }

   /**
    * @param blockSize VMFS file block size
    */
   @Override
   public void setBlockSize(Integer blockSize) {
      this.blockSize = blockSize;
   }

   /**
    * @return VMFS Unmap granularity
    */
   @Override
   public Integer getUnmapGranularity() {
      return this.unmapGranularity;
   }

   /**
    * @param unmapGranularity VMFS Unmap granularity
    */
   @Override
   public void setUnmapGranularity(Integer unmapGranularity) {
      this.unmapGranularity = unmapGranularity;
   }

   /**
    * @return VMFS Unmap priority to indicate the priority rate of unmapping
    *         for a VMFS-5 volume
    */
   @Override
   public String getUnmapPriority() {
      return this.unmapPriority;
   }

   /**
    * @param unmapPriority VMFS Unmap priority to indicate the priority rate
    *                      of unmapping for a VMFS-5 volume
    */
   @Override
   public void setUnmapPriority(String unmapPriority) {
      this.unmapPriority = unmapPriority;
   }

   /**
    * @return VMFS Unmap Bandwidth spec to indicate the bandwidth control for
    *         unmapping for a VMFS-6 volume
    */
   @Override
   public VmfsVolume.UnmapBandwidthSpec getUnmapBandwidthSpec() {
      return this.unmapBandwidthSpec;
   }

   /**
    * @param unmapBandwidthSpec VMFS Unmap Bandwidth spec to indicate the bandwidth control for
    *                           unmapping for a VMFS-6 volume
    */
   @Override
   public void setUnmapBandwidthSpec(VmfsVolume.UnmapBandwidthSpec unmapBandwidthSpec) {
      this.unmapBandwidthSpec = unmapBandwidthSpec;
   }

   /**
    * @return max number of allocation unit's that can be tracked
    */
   @Override
   public int getMaxBlocks() {
      return this.maxBlocks;
   }

   /**
    * @param maxBlocks max number of allocation unit's that can be tracked
    */
   @Override
   public void setMaxBlocks(int maxBlocks) {
      this.maxBlocks = maxBlocks;
   }

   /**
    * @return Major version of the VMFS file system.
    */
   @Override
   public int getMajorVersion() {
      return this.majorVersion;
   }

   /**
    * @param majorVersion Major version of the VMFS file system.
    */
   @Override
   public void setMajorVersion(int majorVersion) {
      this.majorVersion = majorVersion;
   }

   /**
    * @return Version of the VMFS file system.
    */
   @Override
   public String getVersion() {
      return this.version;
   }

   /**
    * @param version Version of the VMFS file system.
    */
   @Override
   public void setVersion(String version) {
      this.version = version;
   }

   /**
    * @return vmfs instance identifier
    */
   @Override
   public String getUuid() {
      return this.uuid;
   }

   /**
    * @param uuid vmfs instance identifier
    */
   @Override
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * @return Extents that make up this volume.
    */
   @Override
   public ScsiDisk.Partition[] getExtent() {
      // Returns the stored array itself, so changing its elements changes this volume's extent
      // list and what toString prints.
      return this.extent;
   }

   /**
    * @param extent Extents that make up this volume.
    */
   @Override
   public void setExtent(ScsiDisk.Partition[] extent) {
      // Stores the reference as given. Null is accepted, and toString prints it as "null".
      this.extent = extent;
   }

   /**
    * @return If True, VMFS volume is upgradable.
    */
   @Override
   public boolean isVmfsUpgradable() {
      return this.vmfsUpgradable;
   }

   /**
    * @param vmfsUpgradable If True, VMFS volume is upgradable.
    */
   @Override
   public void setVmfsUpgradable(boolean vmfsUpgradable) {
      this.vmfsUpgradable = vmfsUpgradable;
   }

   /**
    * @return If not null, then volume is force mounted.
    */
   @Override
   public ForceMountedInfo getForceMountedInfo() {
      return this.forceMountedInfo;
   }

   /**
    * @param forceMountedInfo If not null, then volume is force mounted.
    */
   @Override
   public void setForceMountedInfo(ForceMountedInfo forceMountedInfo) {
      this.forceMountedInfo = forceMountedInfo;
   }

   /**
    * @return Whether the VMFS volume is created on SSD disk. This field will be
    *         empty if the detection mechanism failed.
    */
   @Override
   public Boolean isSsd() {
      // Returns the wrapper type, so null means the detection gave no answer. A caller that writes
      // if (isSsd()) unboxes the value and gets a NullPointerException on null;
      // Boolean.TRUE.equals(isSsd()) treats null as false instead.
      return this.ssd;
   }

   /**
    * @return Whether the VMFS volume is created on SSD disk. This field will be
    *         empty if the detection mechanism failed.
    */
   @Override
   public Boolean getSsd() {
      // Reads the same field as isSsd, so the two accessors can never disagree, and the same null
      // rule applies to both.
      return this.ssd;
   }

   /**
    * @param ssd Whether the VMFS volume is created on SSD disk.
    *            This field will be empty if the detection mechanism failed.
    */
   @Override
   public void setSsd(Boolean ssd) {
      this.ssd = ssd;
   }

   /**
    * @return Whether the VMFS volume is created on local disk. This field will
    *         be empty if the detection mechanism failed.
    */
   @Override
   public Boolean isLocal() {
      // Same rule as isSsd: null when unknown, and unboxing it to boolean throws on null.
      return this.local;
   }

   /**
    * @return Whether the VMFS volume is created on local disk. This field will
    *         be empty if the detection mechanism failed.
    */
   @Override
   public Boolean getLocal() {
      // Reads the same field as isLocal; setLocal changes what both return.
      return this.local;
   }

   /**
    * @param local Whether the VMFS volume is created on local disk.
    *              This field will be empty if the detection mechanism failed.
    */
   @Override
   public void setLocal(Boolean local) {
      this.local = local;
   }

   /**
    * @return The ScsiLun.ScsiDiskType of the disk backing this VMFS volume, for
    *         example, md or native512. Note that this device-specific type can
    *         be different. This field will be empty if the detection mechanism
    *         failed.
    */
   @Override
   public String getScsiDiskType() {
      return this.scsiDiskType;
   }

   /**
    * @param scsiDiskType The ScsiLun.ScsiDiskType of the disk backing this VMFS
    *                     volume, for example, md or native512. Note that this
    *                     device-specific type can be different. This field will
    *                     be empty if the detection mechanism failed.
    */
   @Override
   public void setScsiDiskType(String scsiDiskType) {
      this.scsiDiskType = scsiDiskType;
   }

   /**
    * Generate a human-readable representation of this object.
    */
   @Override
   public
   String toString() {
      // Starting capacity only. Long extent lists grow the builder past 800 characters without
      // changing the result.
      StringBuilder objString = new StringBuilder(800);
      objString.append("(vim.host.VmfsVolume) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      // These three come from superclass getters, so an override there changes this output.
      objString.append("   ").append("type = ").append(getType()).append(",").append("\n");
      objString.append("   ").append("name = ").append(getName()).append(",").append("\n");
      objString.append("   ").append("capacity = ").append(getCapacity()).append(",").append("\n");
      // blockSizeMb is primitive and prints 0 when unset. blockSize and unmapGranularity below
      // print "null" instead.
      objString.append("   ").append("blockSizeMb = ").append(getBlockSizeMb()).append(",").append("\n");
      objString.append("   ").append("blockSize = ").append(getBlockSize()).append(",").append("\n");
      objString.append("   ").append("unmapGranularity = ").append(getUnmapGranularity()).append(",").append("\n");
      objString.append("   ").append("unmapPriority = ").append(getUnmapPriority()).append(",").append("\n");
      objString.append("   ").append("unmapBandwidthSpec = ");
      if (getUnmapBandwidthSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getUnmapBandwidthSpec(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("maxBlocks = ").append(getMaxBlocks()).append(",").append("\n");
      objString.append("   ").append("majorVersion = ").append(getMajorVersion()).append(",").append("\n");
      objString.append("   ").append("version = ").append(getVersion()).append(",").append("\n");
      objString.append("   ").append("uuid = ").append(getUuid()).append(",").append("\n");
      objString.append("   ").append("extent = ");
      if (getExtent() == null) {
         objString.append("null");
      } else {
         // Each extent is printed like the dynamic properties: one indented element per line, with
         // commas between elements and not after the last.
         objString.append("(vim.host.Partition) [").append("\n");
         for (int i = 0; i < getExtent().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getExtent()[i], true));
            if (i < getExtent().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      // Primitive, so it always prints true or false, never "null".
      objString.append("   ").append("vmfsUpgradable = ").append(isVmfsUpgradable()).append(",").append("\n");
      objString.append("   ").append("forceMountedInfo = ");
      if (getForceMountedInfo() == null) {
         objString.append("null");
      } else {
         // A non-null forceMountedInfo marks the volume as force mounted; it is printed as one
         // indented nested value.
         objString.append(StringUtil.indent("" + getForceMountedInfo(), false));
      }
      objString.append(",").append("\n");
      // isSsd returns a Boolean, so StringBuilder.append(Object) is chosen and prints "null" when
      // detection failed. No unboxing happens here, so this line cannot throw.
      objString.append("   ").append("ssd = ").append(isSsd()).append(",").append("\n");
      // Same as ssd above: a null local prints as "null" without unboxing.
      objString.append("   ").append("local = ").append(isLocal()).append(",").append("\n");
      // The last field, so no comma. A null disk type prints as "null".
      objString.append("   ").append("scsiDiskType = ").append(getScsiDiskType()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
