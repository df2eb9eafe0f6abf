package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.StorageResourceManager;
import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualDiskOption data object type contains the valid disk parameter
 * ranges for VirtualDisk.
 * <p>
 * For example, a list of mode (for disk backing) is supported.
 */
@versionClass(version1.class)
@wsdlName("VirtualDiskOption")
@data
@propertyOrder({"capacityInKB",
    "ioAllocationOption",
    "vFlashCacheConfigOption"})
public interface VirtualDiskOption extends
      VirtualDeviceOption {

   /**
    * The <code>DiskMode</code> data object type defines the valid modes for a
    * virtual disk.
    * <p>
    * Concrete data classes that represent the virtual hardware counterparts
    * derive from FileBackingInfo. Corresponding types derived from
    * FileBackingOption must initialize this structure on creation. For
    * example, VirtualDiskFlatVer1BackingOption.diskMode is a choice
    * parameter which should be a subset of the values defined by DiskMode.
    * <dl>
    * <dt>persistent</dt>
    * <dd>Changes are immediately and permanently written to the virtual
    * disk.</dd>
    * <dt>nonpersistent</dt>
    * <dd>Changes to virtual disk are made to a redo log and discarded at power
    * off.</dd>
    * <dt>undoable</dt>
    * <dd>Changes are made to a redo log, but you are given an option to
    * commit or undo.</dd>
    * <dt>independent_persistent</dt>
    * <dd>Same as persistent, but not affected by snapshots.</dd>
    * <dt>independent_nonpersistent</dt>
    * <dd>Same as nonpersistent, but not affected by snapshots.</dd>
    * <dt>append</dt>
    * <dd>Changes are appended to the redo log; you revoke changes by removing
    * the undo log.</dd>
    * </dl>
    */
   @versionClass(version1.class)
   @wsdlName("VirtualDiskMode")
   public static enum DiskMode {
      /**
       * Each constant's name() and ordinal() come from its spelling and position, so renaming or
       * reordering changes both; the names match the modes described above.
       */
      persistent,
      nonpersistent,
      undoable,
      independent_persistent,
      independent_nonpersistent,
      append
   }

   /**
    * The <code>CompatibilityMode</code> data object type defines the
    * compatibility modes for a raw disk mapping.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualDiskCompatibilityMode")
   public static enum CompatibilityMode {
      /**
       * These are the two raw disk mapping modes; RawDiskMappingVer1BackingOption reports the
       * allowed ones as a ChoiceOption.
       */
      virtualMode,
      physicalMode
   }

   /**
    * The VirtualDiskSparseVer1BackingOption data object type
    * contains options for a VirtualDiskSparseVer1BackingInfo virtual device.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualDiskSparseVer1BackingOption")
   @data
   @propertyOrder({"diskModes",
       "split",
       "writeThrough",
       "growable",
   })
   public static interface SparseVer1BackingOption extends
         VirtualDeviceOption.FileBackingOption {

      /**
       * Defines valid choices for the virtual disk mode.
       */
      @versionClass(version1.class)
      ChoiceOption getDiskModes();

      // The property is plural, "diskModes", in this type only, and the accessors and the
      // propertyOrder entry keep that spelling, unlike the "diskMode" of every other backing
      // option here.
      @versionClass(version1.class)
      void setDiskModes(ChoiceOption diskModes);

      /**
       * Defines valid choices whether the disk is pre-split by ESX/ESXi
       * server.
       */
      @versionClass(version1.class)
      BoolOption getSplit();

      @versionClass(version1.class)
      void setSplit(BoolOption split);

      /**
       * Defines valid choices whether the virtual disk is opened in write
       * thru mode.
       */
      @versionClass(version1.class)
      BoolOption getWriteThrough();

      @versionClass(version1.class)
      void setWriteThrough(BoolOption writeThrough);

      /**
       * Whether the virtual disk automatically grows when it is
       * diskMode:persistent.
       */
      @versionClass(version1.class)
      boolean isGrowable();

      // This is a primitive boolean, unlike the BoolOption properties, so it has no null state and
      // always reads as true or false.
      @versionClass(version1.class)
      void setGrowable(boolean growable);
   }

   /**
    * The VirtualDiskSparseVer2BackingOption data object type
    * contains options for a VirtualDiskSparseVer2BackingInfo virtual device.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualDiskSparseVer2BackingOption")
   @data
   @propertyOrder({"diskMode",
       "split",
       "writeThrough",
       "growable",
       "hotGrowable",
       "uuid",
   })
   public static interface SparseVer2BackingOption extends
         VirtualDeviceOption.FileBackingOption {

      /**
       * Defines valid choices for the virtual disk mode.
       */
      @versionClass(version1.class)
      ChoiceOption getDiskMode();

      // The name is singular here, while SparseVer1BackingOption uses "diskModes" for the same
      // kind of choice.
      @versionClass(version1.class)
      void setDiskMode(ChoiceOption diskMode);

      /**
       * Defines valid choices whether the disk is pre-split by ESX/ESXi
       * server.
       */
      @versionClass(version1.class)
      BoolOption getSplit();

      @versionClass(version1.class)
      void setSplit(BoolOption split);

      /**
       * Defines valid choices whether the virtual disk is opened in write
       * thru mode.
       */
      @versionClass(version1.class)
      BoolOption getWriteThrough();

      @versionClass(version1.class)
      void setWriteThrough(BoolOption writeThrough);

      /**
       * Whether the virtual disk automatically grows when it is
       * diskMode:persistent.
       */
      @versionClass(version1.class)
      boolean isGrowable();

      @versionClass(version1.class)
      void setGrowable(boolean growable);

      /**
       * Whether the virtual disk can be grown while the VM is running.
       */
      @versionClass(version2.class)
      boolean isHotGrowable();

      // This was added in version2 while the rest of this type is version1, so a version1 binding
      // sees neither hotGrowable nor uuid.
      @versionClass(version2.class)
      void setHotGrowable(boolean hotGrowable);

      // As a primitive boolean it has no null state, so an unset uuid cannot be told apart from
      // false.
      @versionClass(version2.class)
      boolean isUuid();

      @versionClass(version2.class)
      void setUuid(boolean uuid);
   }

   /**
    * The VirtualDiskFlatVer1BackingOption data object type
    * contains options for a VirtualDiskFlatVer1BackingInfo virtual device.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualDiskFlatVer1BackingOption")
   @data
   @propertyOrder({"diskMode",
       "split",
       "writeThrough",
       "growable",
   })
   public static interface FlatVer1BackingOption extends
         VirtualDeviceOption.FileBackingOption {

      /**
       * Defines valid choices for the virtual disk mode.
       */
      @versionClass(version1.class)
      ChoiceOption getDiskMode();

      @versionClass(version1.class)
      void setDiskMode(ChoiceOption diskMode);

      /**
       * Defines valid choices whether the disk is pre-split by ESX/ESXi
       * server.
       */
      @versionClass(version1.class)
      BoolOption getSplit();

      @versionClass(version1.class)
      void setSplit(BoolOption split);

      /**
       * Defines valid choices whether the virtual disk is opened in write
       * thru mode.
       */
      @versionClass(version1.class)
      BoolOption getWriteThrough();

      @versionClass(version1.class)
      void setWriteThrough(BoolOption writeThrough);

      /**
       * Whether the virtual disk automatically grows when it is
       * diskMode:persistent.
       */
      @versionClass(version1.class)
      boolean isGrowable();

      @versionClass(version1.class)
      void setGrowable(boolean growable);
   }

   /**
    * This data object type specifies one pair of datastoreType and
    * deltaDiskFormat values supported by a MOR type.
    * <p>
    * The pair indicates that <code>deltaDiskFormat</code> can be used to back a
    * <code>VirtualDisk</code> MO if it resides on a datastore of type
    * <code>datastoreType</code>.
    */
   @versionClass(version8.class)
   @wsdlName("VirtualDiskDeltaDiskFormatsSupported")
   @data
   @propertyOrder({"datastoreType",
       "deltaDiskFormat",
   })
   public static interface DeltaDiskFormatsSupported extends
         DynamicData {

      /**
       * Value of datastoreType.
       * <p>
       * This field identifies the datastore type we are dealing with.
       */
      @versionClass(version8.class)
      TypeName getDatastoreType();

      // Each array entry pairs one datastore type with the delta disk formats allowed on it.
      @versionClass(version8.class)
      void setDatastoreType(TypeName datastoreType);

      /**
       * Value of deltaDiskFormat.
       * <p>
       * This field identifies the possible (mutually exclusive) delta disk
       * (.vmdk) formats which can be used to back the MO.
       */
      @versionClass(version8.class)
      ChoiceOption getDeltaDiskFormat();

      @versionClass(version8.class)
      void setDeltaDiskFormat(ChoiceOption deltaDiskFormat);
   }

   /**
    * The VirtualDiskFlatVer2BackingOption data object type
    * contains options for a VirtualDiskFlatVer2BackingInfo virtual device.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualDiskFlatVer2BackingOption")
   @data
   @propertyOrder({"diskMode",
       "split",
       "writeThrough",
       "growable",
       "hotGrowable",
       "uuid",
       "thinProvisioned",
       "eagerlyScrub",
       "deltaDiskFormat",
       "deltaDiskFormatsSupported",
   })
   public static interface FlatVer2BackingOption extends
         VirtualDeviceOption.FileBackingOption {

      /**
       * Defines valid choices for the virtual disk mode.
       */
      @versionClass(version1.class)
      ChoiceOption getDiskMode();

      @versionClass(version1.class)
      void setDiskMode(ChoiceOption diskMode);

      /**
       * Defines valid choices whether the disk is pre-split by ESX/ESXi
       * server.
       */
      @versionClass(version1.class)
      BoolOption getSplit();

      @versionClass(version1.class)
      void setSplit(BoolOption split);

      /**
       * Defines valid choices whether the virtual disk is opened in write
       * thru mode.
       */
      @versionClass(version1.class)
      BoolOption getWriteThrough();

      @versionClass(version1.class)
      void setWriteThrough(BoolOption writeThrough);

      /**
       * Whether the virtual disk automatically grows when it is
       * diskMode:persistent.
       */
      @versionClass(version1.class)
      boolean isGrowable();

      @versionClass(version1.class)
      void setGrowable(boolean growable);

      /**
       * Whether the virtual disk can be grown while the VM is running.
       */
      @versionClass(version2.class)
      boolean isHotGrowable();

      @versionClass(version2.class)
      void setHotGrowable(boolean hotGrowable);

      @versionClass(version2.class)
      boolean isUuid();

      @versionClass(version2.class)
      void setUuid(boolean uuid);

      /**
       * Defines valid choices whether the virtual disk should be
       * "thin-provisioned"; that is, takes up no more disk space than is
       * actually used.
       */
      @optional
      @versionClass(version5.class)
      BoolOption getThinProvisioned();

      // This is optional from version5, so the getter may return null and callers must check
      // before reading choices.
      @optional
      @versionClass(version5.class)
      void setThinProvisioned(BoolOption thinProvisioned);

      /**
       * Defines valid choices whether the virtual disk should be scrubbed
       * ("zeroed-out") all at once at creation.
       */
      @optional
      @versionClass(version5.class)
      BoolOption getEagerlyScrub();

      @optional
      @versionClass(version5.class)
      void setEagerlyScrub(BoolOption eagerlyScrub);

      /**
       * Defines valid choices which can be used as a disk backing format.
       */
      @optional
      @versionClass(version7.class)
      @Deprecated
      ChoiceOption getDeltaDiskFormat();

      // This is a deprecated single list of formats; the per-datastore list below, added in
      // version8, gives the choices per datastore type.
      @optional
      @versionClass(version7.class)
      @Deprecated
      void setDeltaDiskFormat(ChoiceOption deltaDiskFormat);

      /**
       * Specifies value of deltaDiskFormats supported by the MOR type which
       * this capability applies.
       */
      @list
      @optional
      @versionClass(version8.class)
      DeltaDiskFormatsSupported[] getDeltaDiskFormatsSupported();

      // This is optional and an array, so it may be null or empty; find the entry whose
      // datastoreType matches the disk's datastore.
      @list
      @optional
      @versionClass(version8.class)
      void setDeltaDiskFormatsSupported(
            DeltaDiskFormatsSupported[] deltaDiskFormatsSupported);
   }

   /**
    * This data object type contains options for a <code>SeSparseBackingInfo</code> virtual
    * device.
    */
   @versionClass(version8.class)
   @wsdlName("VirtualDiskSeSparseBackingOption")
   @data
   @propertyOrder({"diskMode",
       "writeThrough",
       "growable",
       "hotGrowable",
       "uuid",
       "deltaDiskFormatsSupported",
   })
   public static interface SeSparseBackingOption extends
         VirtualDeviceOption.FileBackingOption {

      /**
       * Defines valid choices for the virtual disk mode.
       */
      @versionClass(version8.class)
      ChoiceOption getDiskMode();

      // Every property of this type is version8, the same version that introduces the type, and it
      // offers no split choice.
      @versionClass(version8.class)
      void setDiskMode(ChoiceOption diskMode);

      /**
       * Defines valid choices whether the virtual disk is opened in write
       * thru mode.
       */
      @versionClass(version8.class)
      BoolOption getWriteThrough();

      @versionClass(version8.class)
      void setWriteThrough(BoolOption writeThrough);

      /**
       * Whether the virtual disk automatically grows when it is
       * diskMode:persistent.
       */
      @versionClass(version8.class)
      boolean isGrowable();

      @versionClass(version8.class)
      void setGrowable(boolean growable);

      /**
       * Whether the virtual disk can be grown while the VM is running.
       */
      @versionClass(version8.class)
      boolean isHotGrowable();

      @versionClass(version8.class)
      void setHotGrowable(boolean hotGrowable);

      /**
       * Value of the uuid property.
       */
      @versionClass(version8.class)
      boolean isUuid();

      // As a primitive boolean, uuid has no unset state and reads as true or false.
      @versionClass(version8.class)
      void setUuid(boolean uuid);

      /**
       * Specifies value of deltaDiskFormats supported by the MOR type which
       * this capability applies.
       */
      @list
      @versionClass(version8.class)
      DeltaDiskFormatsSupported[] getDeltaDiskFormatsSupported();

      // Unlike FlatVer2BackingOption, this list is not marked optional here.
      @list
      @versionClass(version8.class)
      void setDeltaDiskFormatsSupported(
            DeltaDiskFormatsSupported[] deltaDiskFormatsSupported);
   }

   /**
    * A VirtualDiskRawDiskVer2BackingOption defines options for a
    * VirtualDiskRawDiskVer2BackingInfo.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualDiskRawDiskVer2BackingOption")
   @data
   @propertyOrder({"descriptorFileNameExtensions",
       "uuid",
   })
   public static interface RawDiskVer2BackingOption extends
         VirtualDeviceOption.DeviceBackingOption {

      /**
       * The kinds of descriptor file allowed on a VirtualDisk using the
       * Raw Device Mapping Format.
       */
      @versionClass(version1.class)
      ChoiceOption getDescriptorFileNameExtensions();

      // This type lists no disk mode, split or write-through choices, only descriptor extensions
      // and uuid; PartitionedRawDiskVer2BackingOption inherits both unchanged.
      @versionClass(version1.class)
      void setDescriptorFileNameExtensions(
            ChoiceOption descriptorFileNameExtensions);

      // This was added in version2, later than the descriptor extensions, and as a primitive it
      // has no unset state.
      @versionClass(version2.class)
      boolean isUuid();

      @versionClass(version2.class)
      void setUuid(boolean uuid);
   }

   /**
    * This data object type contains options for a
    * VirtualDiskPartitionedRawDiskVer2BackingOption virtual device.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualDiskPartitionedRawDiskVer2BackingOption")
   @data
   public static interface PartitionedRawDiskVer2BackingOption extends
         RawDiskVer2BackingOption {
   }

   /**
    * The VirtualDiskRawDiskMappingVer1BackingOption class contains options for a
    * VirtualDiskRawDiskMappingVer1BackingInfo virtual device.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualDiskRawDiskMappingVer1BackingOption")
   @data
   @propertyOrder({"descriptorFileNameExtensions",
       "compatibilityMode",
       "diskMode",
       "uuid",
   })
   public static interface RawDiskMappingVer1BackingOption extends
         VirtualDeviceOption.DeviceBackingOption {

      /**
       * The kinds of descriptor file allowed on a VirtualDisk using the
       * Raw Device Mapping Format.
       */
      @optional
      @versionClass(version1.class)
      ChoiceOption getDescriptorFileNameExtensions();

      // This is optional here but not on RawDiskVer2BackingOption, so a null value must be handled
      // for mappings.
      @optional
      @versionClass(version1.class)
      void setDescriptorFileNameExtensions(
            ChoiceOption descriptorFileNameExtensions);

      /**
       * Defines valid values for the compatibility mode.
       */
      @versionClass(version1.class)
      ChoiceOption getCompatibilityMode();

      // The choices are meant to be names from CompatibilityMode.
      @versionClass(version1.class)
      void setCompatibilityMode(ChoiceOption compatibilityMode);

      /**
       * Defines valid choices for the virtual disk mode.
       */
      @versionClass(version1.class)
      ChoiceOption getDiskMode();

      // The choices are meant to come from DiskMode, as for the file-backed options.
      @versionClass(version1.class)
      void setDiskMode(ChoiceOption diskMode);

      @versionClass(version2.class)
      boolean isUuid();

      @versionClass(version2.class)
      void setUuid(boolean uuid);
   }

   /**
    * The <code>VirtualDiskLocalPMemBackingOption</code> data object defines valid options for a
    * virtual disk using host-managed PMem storage.
    */
   @versionClass(version12.class)
   @wsdlName("VirtualDiskLocalPMemBackingOption")
   @data
   @propertyOrder({"diskMode",
       "growable",
       "hotGrowable",
       "uuid",
   })
   public static interface LocalPMemBackingOption extends
         VirtualDeviceOption.FileBackingOption {

      /**
       * Defines the set of valid choices for the disk mode.
       */
      @versionClass(version12.class)
      ChoiceOption getDiskMode();

      // PMem backing offers no split or writeThrough choices, only mode, growth and uuid.
      @versionClass(version12.class)
      void setDiskMode(ChoiceOption diskMode);

      /**
       * Whether the virtual disk automatically grows when it is
       * <code>diskMode:persistent</code>
       */
      @versionClass(version12.class)
      boolean isGrowable();

      @versionClass(version12.class)
      void setGrowable(boolean growable);

      /**
       * Whether the virtual disk can be grown while the VM is running.
       */
      @versionClass(version12.class)
      boolean isHotGrowable();

      @versionClass(version12.class)
      void setHotGrowable(boolean hotGrowable);

      // This is a primitive boolean without an unset state, like the growth flags above.
      @versionClass(version12.class)
      boolean isUuid();

      @versionClass(version12.class)
      void setUuid(boolean uuid);
   }

   /**
    * The <code>VirtualDiskOptionVFlashCacheConfigOption</code> data object type defines the
    * options for a virtual disk.
    */
   @versionClass(version9.class)
   @wsdlName("VirtualDiskOptionVFlashCacheConfigOption")
   @Deprecated
   @data
   @propertyOrder({"cacheConsistencyType",
       "cacheMode",
       "reservationInMB",
       "blockSizeInKB",
   })
   public static interface VFlashCacheConfigOption extends
         DynamicData {

      /**
       * The choice of possible values for cacheConsistencyType.
       */
      @versionClass(version9.class)
      @Deprecated
      ChoiceOption getCacheConsistencyType();

      // Every member carries the same version9 and deprecation marks as the type itself.
      @versionClass(version9.class)
      @Deprecated
      void setCacheConsistencyType(ChoiceOption cacheConsistencyType);

      /**
       * The choice of possible values for cacheMode.
       */
      @versionClass(version9.class)
      @Deprecated
      ChoiceOption getCacheMode();

      @versionClass(version9.class)
      @Deprecated
      void setCacheMode(ChoiceOption cacheMode);

      /**
       * The range of possible values for reservationInMB.
       */
      @versionClass(version9.class)
      @Deprecated
      LongOption getReservationInMB();

      // This range is in megabytes while blockSizeInKB is in kilobytes; for example 1 MB is 1024
      // KB.
      @versionClass(version9.class)
      @Deprecated
      void setReservationInMB(LongOption reservationInMB);

      /**
       * The range of possible values for blockSizeInKB.
       */
      @versionClass(version9.class)
      @Deprecated
      LongOption getBlockSizeInKB();

      @versionClass(version9.class)
      @Deprecated
      void setBlockSizeInKB(LongOption blockSizeInKB);
   }

   // This is the range of allowed capacity in kilobytes; a 10 GB disk is 10 × 1024 × 1024 =
   // 10485760 KB.
   @versionClass(version1.class)
   public LongOption getCapacityInKB();

   @versionClass(version1.class)
   public void setCapacityInKB(LongOption capacityInKB);

   // This is optional and added in version6, so it is null when no I/O allocation choices are
   // reported.
   @optional
   @versionClass(version6.class)
   public StorageResourceManager.IOAllocationOption getIoAllocationOption();

   @optional
   @versionClass(version6.class)
   public void setIoAllocationOption(StorageResourceManager.IOAllocationOption ioAllocationOption);

   // This is deprecated together with VFlashCacheConfigOption and, being optional, may be null.
   @optional
   @versionClass(version9.class)
   @Deprecated
   public VFlashCacheConfigOption getVFlashCacheConfigOption();

   @optional
   @versionClass(version9.class)
   @Deprecated
   public void setVFlashCacheConfigOption(
         VFlashCacheConfigOption vFlashCacheConfigOption);
}
