/*
 * Declares the data shape of a virtual disk device as interfaces made only of getter and setter
 * pairs and enums, with no logic of its own. VirtualDisk extends VirtualDevice and holds capacity,
 * I/O, cache and filter settings. Its nested backing interfaces each describe one kind of disk
 * storage, and seven of them link to a parent of their own type, so a disk can be read as a chain
 * of backings. Each type carries a wsdlName and a propertyOrder list, and each accessor carries a
 * versionClass tag. Several String fields sit beside nested enums of matching names but are not
 * typed by them.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.StorageResourceManager;
import com.vmware.vim.binding.vim.encryption.CryptoKeyId;
import com.vmware.vim.binding.vim.version.PMemV2;
import com.vmware.vim.binding.vim.version.VMcrypt_IntegrityProtection;
import com.vmware.vim.binding.vim.version.fourKnStorageSupport;
import com.vmware.vim.binding.vim.version.v7_0_2_1;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.BaseIndependentFilterSpec;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code VirtualDisk} data object type defines a virtual disk device.
 */
@versionClass(version1.class)
@wsdlName("VirtualDisk")
@data
@propertyOrder({
    "capacityInKB",
    "capacityInBytes",
    "shares",
    "storageIOAllocation",
    "diskObjectId",
    "vFlashCacheConfigInfo",
    "iofilter",
    "vDiskId",
    "virtualDiskFormat",
    "nativeUnmanagedLinkedClone",
    "independentFilters"
})
public interface VirtualDisk extends VirtualDevice {
   /**
    * The {@code VirtualDisk.DeltaDiskFormat} enum defines the disk format of
    * a delta disk.
    */
   @versionClass(version7.class)
   @wsdlName("VirtualDiskDeltaDiskFormat")
   public enum DeltaDiskFormat {
      /**
       * Declaration order fixes ordinal(): redoLogFormat is 0, nativeFormat 1 and seSparseFormat
       * 2, so reordering or inserting constants shifts these numbers. The deltaDiskFormat fields
       * below are Strings and are not typed by this enum.
       */
      redoLogFormat,
      nativeFormat,
      seSparseFormat,
   }

   /**
    * The {@code VirtualDisk.DeltaDiskFormatVariant} enum defines the disk
    * format variant of a delta disk.
    */
   @versionClass(version10.class)
   @wsdlName("VirtualDiskDeltaDiskFormatVariant")
   public enum DeltaDiskFormatVariant {
      /**
       * vmfsSparseVariant has ordinal 0 and vsanSparseVariant 1. FlatVer2BackingInfo keeps
       * deltaDiskFormatVariant as a String, so the compiler does not tie that field to these two
       * names.
       */
      vmfsSparseVariant,
      vsanSparseVariant,
   }

   /**
    * The {@code VirtualDisk.Sharing} enum defines options for shared disks.
    */
   @versionClass(version10.class)
   @wsdlName("VirtualDiskSharing")
   public enum Sharing {
      /**
       * sharingNone has ordinal 0 and sharingMultiWriter 1. The sharing properties on the flat
       * Version 2, raw disk and raw disk mapping backings are Strings, so nothing in their type
       * limits them to these names.
       */
      sharingNone,
      sharingMultiWriter,
   }

   /**
    * The {@code VirtualDiskSparseVer1BackingInfo} data object type records the
    * attributes of a sparse virtual disk (Version 1).
    */
   @versionClass(version1.class)
   @wsdlName("VirtualDiskSparseVer1BackingInfo")
   @data
   @propertyOrder({
       "diskMode",
       "split",
       "writeThrough",
       "spaceUsedInKB",
       "contentId",
       "parent"
   })
   public interface SparseVer1BackingInfo extends VirtualDevice.FileBackingInfo {
       // diskMode carries no @optional, unlike every other property of this type. It is a plain
       // String, and no enum for it is declared in this file.
       @versionClass(version1.class)
       public java.lang.String getDiskMode();

       @versionClass(version1.class)
       public void setDiskMode(java.lang.String diskMode);

       // This is the is-prefixed twin of getSplit for the same split property, and it is marked
       // @Deprecated. Both return a boxed Boolean that may be null, and unboxing null into a
       // boolean throws NullPointerException.
       @optional
       @versionClass(version1.class)
       @Deprecated
       public java.lang.Boolean isSplit();

       // This is the undeprecated accessor of split. Together with setSplit it forms the get/set
       // pair that matches the "split" entry in propertyOrder.
       @optional
       @versionClass(version1.class)
       public java.lang.Boolean getSplit();

       @optional
       @versionClass(version1.class)
       public void setSplit(java.lang.Boolean split);

       @optional
       @versionClass(version1.class)
       @Deprecated
       public java.lang.Boolean isWriteThrough();

       // Like split, writeThrough has a deprecated is-twin and this undeprecated getter. Both read
       // the one "writeThrough" entry listed in propertyOrder.
       @optional
       @versionClass(version1.class)
       public java.lang.Boolean getWriteThrough();

       @optional
       @versionClass(version1.class)
       public void setWriteThrough(java.lang.Boolean writeThrough);

       // spaceUsedInKB is a boxed Long, so it can be null. It also holds counts beyond int's limit
       // of 2147483647. This type keeps the value in KB only and has no bytes counterpart.
       @optional
       @versionClass(version1.class)
       public java.lang.Long getSpaceUsedInKB();

       @optional
       @versionClass(version1.class)
       public void setSpaceUsedInKB(java.lang.Long spaceUsedInKB);

       // contentId and parent are tagged version5, while the type and its other members are tagged
       // version1. The version tags inside one type therefore differ from member to member.
       @optional
       @versionClass(version5.class)
       public java.lang.String getContentId();

       @optional
       @versionClass(version5.class)
       public void setContentId(java.lang.String contentId);

       // The parent is typed as SparseVer1BackingInfo itself, so a chain of parents can only hold
       // Version 1 sparse backings. A null parent ends the chain. The type does not stop a backing
       // from naming itself or an ancestor as its parent.
       @optional
       @versionClass(version5.class)
       public VirtualDisk.SparseVer1BackingInfo getParent();

       @optional
       @versionClass(version5.class)
       public void setParent(VirtualDisk.SparseVer1BackingInfo parent);
   }

   /**
    * The {@code VirtualDiskSparseVer2BackingInfo} data object type records the
    * attributes of a sparse virtual disk (Version 2).
    */
   @versionClass(version1.class)
   @wsdlName("VirtualDiskSparseVer2BackingInfo")
   @data
   @propertyOrder({
       "diskMode",
       "split",
       "writeThrough",
       "spaceUsedInKB",
       "uuid",
       "contentId",
       "changeId",
       "parent",
       "keyId",
       "cryptoIntegrityProtectionType"
   })
   public interface SparseVer2BackingInfo extends VirtualDevice.FileBackingInfo {
       // The Version 2 sparse backing repeats every Version 1 sparse property and adds uuid,
       // changeId, keyId and cryptoIntegrityProtectionType. The two interfaces share no common
       // sparse supertype.
       @versionClass(version1.class)
       public java.lang.String getDiskMode();

       @versionClass(version1.class)
       public void setDiskMode(java.lang.String diskMode);

       // This is the deprecated is-twin of getSplit; it returns a nullable Boolean just as the
       // getter does.
       @optional
       @versionClass(version1.class)
       @Deprecated
       public java.lang.Boolean isSplit();

       @optional
       @versionClass(version1.class)
       public java.lang.Boolean getSplit();

       @optional
       @versionClass(version1.class)
       public void setSplit(java.lang.Boolean split);

       @optional
       @versionClass(version1.class)
       @Deprecated
       public java.lang.Boolean isWriteThrough();

       @optional
       @versionClass(version1.class)
       public java.lang.Boolean getWriteThrough();

       @optional
       @versionClass(version1.class)
       public void setWriteThrough(java.lang.Boolean writeThrough);

       @optional
       @versionClass(version1.class)
       public java.lang.Long getSpaceUsedInKB();

       @optional
       @versionClass(version1.class)
       public void setSpaceUsedInKB(java.lang.Long spaceUsedInKB);

       // uuid is tagged version2, which sits between the version1 and version5 members.
       // propertyOrder places it after spaceUsedInKB, matching the declaration order here.
       @optional
       @versionClass(version2.class)
       public java.lang.String getUuid();

       @optional
       @versionClass(version2.class)
       public void setUuid(java.lang.String uuid);

       @optional
       @versionClass(version5.class)
       public java.lang.String getContentId();

       @optional
       @versionClass(version5.class)
       public void setContentId(java.lang.String contentId);

       // changeId exists on the Version 2 sparse backing but not on the Version 1 one. Code that
       // reads it must first hold this concrete type, since the two sparse interfaces share no
       // getter for it.
       @optional
       @versionClass(version5.class)
       public java.lang.String getChangeId();

       @optional
       @versionClass(version5.class)
       public void setChangeId(java.lang.String changeId);

       /**
        * Backing of the parent disk.
        */
       @optional
       @versionClass(version5.class)
       public VirtualDisk.SparseVer2BackingInfo getParent();

       // This is the setter for the self-typed link. A Version 2 sparse backing can only take
       // another Version 2 sparse backing as its parent.
       @optional
       @versionClass(version5.class)
       public void setParent(VirtualDisk.SparseVer2BackingInfo parent);

       // keyId is a CryptoKeyId object rather than a String and is tagged version11. propertyOrder
       // lists it just before cryptoIntegrityProtectionType, and those two come last.
       @optional
       @versionClass(version11.class)
       public CryptoKeyId getKeyId();

       @optional
       @versionClass(version11.class)
       public void setKeyId(CryptoKeyId keyId);

       // cryptoIntegrityProtectionType is tagged with VMcrypt_IntegrityProtection rather than a
       // numbered version class. Its value is a free-form String.
       @optional
       @versionClass(VMcrypt_IntegrityProtection.class)
       public java.lang.String getCryptoIntegrityProtectionType();

       @optional
       @versionClass(VMcrypt_IntegrityProtection.class)
       public void setCryptoIntegrityProtectionType(java.lang.String cryptoIntegrityProtectionType);
   }

   /**
    * The {@code VirtualDiskFlatVer1BackingInfo} data object type records the
    * attributes of a flat virtual disk (Version 1).
    */
   @versionClass(version1.class)
   @wsdlName("VirtualDiskFlatVer1BackingInfo")
   @data
   @propertyOrder({
       "diskMode",
       "split",
       "writeThrough",
       "contentId",
       "parent"
   })
   public interface FlatVer1BackingInfo extends VirtualDevice.FileBackingInfo {
       // The Version 1 flat backing has no spaceUsedInKB, which the sparse backings have. Unlike
       // the Version 2 backings, it also has no uuid or changeId.
       @versionClass(version1.class)
       public java.lang.String getDiskMode();

       @versionClass(version1.class)
       public void setDiskMode(java.lang.String diskMode);

       // This is the deprecated is-twin of getSplit; both read the same nullable split property.
       @optional
       @versionClass(version1.class)
       @Deprecated
       public java.lang.Boolean isSplit();

       @optional
       @versionClass(version1.class)
       public java.lang.Boolean getSplit();

       @optional
       @versionClass(version1.class)
       public void setSplit(java.lang.Boolean split);

       @optional
       @versionClass(version1.class)
       @Deprecated
       public java.lang.Boolean isWriteThrough();

       @optional
       @versionClass(version1.class)
       public java.lang.Boolean getWriteThrough();

       @optional
       @versionClass(version1.class)
       public void setWriteThrough(java.lang.Boolean writeThrough);

       @optional
       @versionClass(version5.class)
       public java.lang.String getContentId();

       @optional
       @versionClass(version5.class)
       public void setContentId(java.lang.String contentId);

       /**
        * Backing of the parent disk.
        */
       @optional
       @versionClass(version5.class)
       public VirtualDisk.FlatVer1BackingInfo getParent();

       // This setter completes the flat Version 1 parent link. Its parameter type keeps the whole
       // chain of one backing kind.
       @optional
       @versionClass(version5.class)
       public void setParent(VirtualDisk.FlatVer1BackingInfo parent);
   }

   /**
    * The {@code VirtualDiskFlatVer2BackingInfo} data object type records the
    * attributes of a flat virtual disk (Version 2).
    */
   @versionClass(version1.class)
   @wsdlName("VirtualDiskFlatVer2BackingInfo")
   @data
   @propertyOrder({
       "diskMode",
       "split",
       "writeThrough",
       "thinProvisioned",
       "eagerlyScrub",
       "uuid",
       "contentId",
       "changeId",
       "parent",
       "deltaDiskFormat",
       "digestEnabled",
       "deltaGrainSize",
       "deltaDiskFormatVariant",
       "sharing",
       "keyId",
       "cryptoIntegrityProtectionType"
   })
   public interface FlatVer2BackingInfo extends VirtualDevice.FileBackingInfo {
       // This backing lists sixteen properties in propertyOrder, the most of any backing in this
       // file. diskMode is again the only one without @optional.
       @versionClass(version1.class)
       public java.lang.String getDiskMode();

       @versionClass(version1.class)
       public void setDiskMode(java.lang.String diskMode);

       @optional
       @versionClass(version1.class)
       @Deprecated
       public java.lang.Boolean isSplit();

       @optional
       @versionClass(version1.class)
       public java.lang.Boolean getSplit();

       @optional
       @versionClass(version1.class)
       public void setSplit(java.lang.Boolean split);

       @optional
       @versionClass(version1.class)
       @Deprecated
       public java.lang.Boolean isWriteThrough();

       @optional
       @versionClass(version1.class)
       public java.lang.Boolean getWriteThrough();

       @optional
       @versionClass(version1.class)
       public void setWriteThrough(java.lang.Boolean writeThrough);

       // This is the deprecated is-twin of getThinProvisioned; both return a Boolean that may be
       // null.
       @optional
       @versionClass(version1.class)
       @Deprecated
       public java.lang.Boolean isThinProvisioned();

       // thinProvisioned and eagerlyScrub are separate optional Booleans, each of which may be
       // null, true or false. Nothing in the type forbids both from being true at once.
       @optional
       @versionClass(version1.class)
       public java.lang.Boolean getThinProvisioned();

       @optional
       @versionClass(version1.class)
       public void setThinProvisioned(java.lang.Boolean thinProvisioned);

       // eagerlyScrub is tagged version5 while thinProvisioned is tagged version1, yet
       // propertyOrder lists the two side by side.
       @optional
       @versionClass(version5.class)
       @Deprecated
       public java.lang.Boolean isEagerlyScrub();

       @optional
       @versionClass(version5.class)
       public java.lang.Boolean getEagerlyScrub();

       @optional
       @versionClass(version5.class)
       public void setEagerlyScrub(java.lang.Boolean eagerlyScrub);

       @optional
       @versionClass(version2.class)
       public java.lang.String getUuid();

       @optional
       @versionClass(version2.class)
       public void setUuid(java.lang.String uuid);

       @optional
       @versionClass(version5.class)
       public java.lang.String getContentId();

       @optional
       @versionClass(version5.class)
       public void setContentId(java.lang.String contentId);

       @optional
       @versionClass(version5.class)
       public java.lang.String getChangeId();

       @optional
       @versionClass(version5.class)
       public void setChangeId(java.lang.String changeId);

       // This parent link is typed FlatVer2BackingInfo, so a flat Version 2 chain cannot hold
       // sparse or SeSparse backings. A null parent ends the chain.
       @optional
       @versionClass(version5.class)
       public VirtualDisk.FlatVer2BackingInfo getParent();

       @optional
       @versionClass(version5.class)
       public void setParent(VirtualDisk.FlatVer2BackingInfo parent);

       // deltaDiskFormat is tagged version7, the same version class as the DeltaDiskFormat enum
       // above. It is still stored as a String rather than as that enum.
       @optional
       @versionClass(version7.class)
       public java.lang.String getDeltaDiskFormat();

       @optional
       @versionClass(version7.class)
       public void setDeltaDiskFormat(java.lang.String deltaDiskFormat);

       @optional
       @versionClass(version7.class)
       @Deprecated
       public java.lang.Boolean isDigestEnabled();

       // digestEnabled follows the same Boolean pattern as split, with a deprecated is-twin and
       // this undeprecated getter.
       @optional
       @versionClass(version7.class)
       public java.lang.Boolean getDigestEnabled();

       @optional
       @versionClass(version7.class)
       public void setDigestEnabled(java.lang.Boolean digestEnabled);

       // deltaGrainSize is an Integer, unlike the Long sizes elsewhere in this file, so its
       // largest value is 2147483647. A null value leaves it unset.
       @optional
       @versionClass(version8.class)
       public java.lang.Integer getDeltaGrainSize();

       @optional
       @versionClass(version8.class)
       public void setDeltaGrainSize(java.lang.Integer deltaGrainSize);

       // deltaDiskFormatVariant is tagged version10, matching the DeltaDiskFormatVariant enum, but
       // it is typed String.
       @optional
       @versionClass(version10.class)
       public java.lang.String getDeltaDiskFormatVariant();

       @optional
       @versionClass(version10.class)
       public void setDeltaDiskFormatVariant(java.lang.String deltaDiskFormatVariant);

       // sharing is tagged version10, the same as the Sharing enum, and holds its value as a
       // String.
       @optional
       @versionClass(version10.class)
       public java.lang.String getSharing();

       @optional
       @versionClass(version10.class)
       public void setSharing(java.lang.String sharing);

       // This is the same optional CryptoKeyId property, with the same version11 tag, as on the
       // Version 2 sparse backing.
       @optional
       @versionClass(version11.class)
       public CryptoKeyId getKeyId();

       @optional
       @versionClass(version11.class)
       public void setKeyId(CryptoKeyId keyId);

       @optional
       @versionClass(VMcrypt_IntegrityProtection.class)
       public java.lang.String getCryptoIntegrityProtectionType();

       @optional
       @versionClass(VMcrypt_IntegrityProtection.class)
       public void setCryptoIntegrityProtectionType(java.lang.String cryptoIntegrityProtectionType);
   }

   /**
    * The {@code VirtualDiskSeSparseBackingInfo} data object type records the
    * attributes of a space efficient sparse virtual disk.
    */
   @versionClass(version8.class)
   @wsdlName("VirtualDiskSeSparseBackingInfo")
   @data
   @propertyOrder({
       "diskMode",
       "writeThrough",
       "uuid",
       "contentId",
       "changeId",
       "parent",
       "deltaDiskFormat",
       "digestEnabled",
       "grainSize",
       "keyId",
       "cryptoIntegrityProtectionType"
   })
   public interface SeSparseBackingInfo extends VirtualDevice.FileBackingInfo {
       // This type is tagged version8, and so is every member except keyId (version11) and
       // cryptoIntegrityProtectionType. It has no split property. diskMode is the only member
       // without @optional.
       @versionClass(version8.class)
       public java.lang.String getDiskMode();

       @versionClass(version8.class)
       public void setDiskMode(java.lang.String diskMode);

       // This is the deprecated is-twin of getWriteThrough on the SeSparse backing.
       @optional
       @versionClass(version8.class)
       @Deprecated
       public java.lang.Boolean isWriteThrough();

       @optional
       @versionClass(version8.class)
       public java.lang.Boolean getWriteThrough();

       @optional
       @versionClass(version8.class)
       public void setWriteThrough(java.lang.Boolean writeThrough);

       @optional
       @versionClass(version8.class)
       public java.lang.String getUuid();

       @optional
       @versionClass(version8.class)
       public void setUuid(java.lang.String uuid);

       @optional
       @versionClass(version8.class)
       public java.lang.String getContentId();

       @optional
       @versionClass(version8.class)
       public void setContentId(java.lang.String contentId);

       @optional
       @versionClass(version8.class)
       public java.lang.String getChangeId();

       @optional
       @versionClass(version8.class)
       public void setChangeId(java.lang.String changeId);

       // This parent link is typed SeSparseBackingInfo, so an SeSparse chain holds only SeSparse
       // backings.
       @optional
       @versionClass(version8.class)
       public VirtualDisk.SeSparseBackingInfo getParent();

       @optional
       @versionClass(version8.class)
       public void setParent(VirtualDisk.SeSparseBackingInfo parent);

       // The SeSparse backing still stores deltaDiskFormat as its own String. The backing type and
       // this field are separate values that the type system does not keep in agreement.
       @optional
       @versionClass(version8.class)
       public java.lang.String getDeltaDiskFormat();

       @optional
       @versionClass(version8.class)
       public void setDeltaDiskFormat(java.lang.String deltaDiskFormat);

       @optional
       @versionClass(version8.class)
       @Deprecated
       public java.lang.Boolean isDigestEnabled();

       @optional
       @versionClass(version8.class)
       public java.lang.Boolean getDigestEnabled();

       @optional
       @versionClass(version8.class)
       public void setDigestEnabled(java.lang.Boolean digestEnabled);

       // The field is named grainSize here but deltaGrainSize on the flat Version 2 and raw disk
       // mapping backings. Code that copies between these types must map the names by hand. It is
       // an Integer that may be null.
       @optional
       @versionClass(version8.class)
       public java.lang.Integer getGrainSize();

       @optional
       @versionClass(version8.class)
       public void setGrainSize(java.lang.Integer grainSize);

       // keyId is tagged version11 while the rest of this type is tagged version8.
       @optional
       @versionClass(version11.class)
       public CryptoKeyId getKeyId();

       @optional
       @versionClass(version11.class)
       public void setKeyId(CryptoKeyId keyId);

       @optional
       @versionClass(VMcrypt_IntegrityProtection.class)
       public java.lang.String getCryptoIntegrityProtectionType();

       @optional
       @versionClass(VMcrypt_IntegrityProtection.class)
       public void setCryptoIntegrityProtectionType(java.lang.String cryptoIntegrityProtectionType);
   }

   /**
    * The {@code VirtualDiskRawDiskVer2BackingInfo} data object type records the
    * attributes of a raw disk (Version 2).
    */
   @versionClass(version1.class)
   @wsdlName("VirtualDiskRawDiskVer2BackingInfo")
   @data
   @propertyOrder({
       "descriptorFileName",
       "uuid",
       "changeId",
       "sharing"
   })
   public interface RawDiskVer2BackingInfo extends VirtualDevice.DeviceBackingInfo {
       /**
        * The file name of the descriptor file.
        */
       @versionClass(version1.class)
       public java.lang.String getDescriptorFileName();

       // descriptorFileName carries no @optional. This type extends DeviceBackingInfo rather than
       // FileBackingInfo, unlike the sparse, flat, raw disk mapping and persistent memory
       // backings.
       @versionClass(version1.class)
       public void setDescriptorFileName(java.lang.String descriptorFileName);

       // uuid is tagged version2 and changeId version5. Both are optional Strings.
       @optional
       @versionClass(version2.class)
       public java.lang.String getUuid();

       @optional
       @versionClass(version2.class)
       public void setUuid(java.lang.String uuid);

       @optional
       @versionClass(version5.class)
       public java.lang.String getChangeId();

       @optional
       @versionClass(version5.class)
       public void setChangeId(java.lang.String changeId);

       // The raw disk Version 2 backing has sharing but no parent link, so it never forms a chain.
       @optional
       @versionClass(version10.class)
       public java.lang.String getSharing();

       @optional
       @versionClass(version10.class)
       public void setSharing(java.lang.String sharing);
   }

   /**
    * The {@code VirtualDiskPartitionedRawDiskVer2BackingInfo} data object type
    * records the attributes of a partitioned raw disk (Version 2).
    */
   @versionClass(version1.class)
   @wsdlName("VirtualDiskPartitionedRawDiskVer2BackingInfo")
   @data
   @propertyOrder("partition")
   public interface PartitionedRawDiskVer2BackingInfo extends VirtualDisk.RawDiskVer2BackingInfo {
       /**
        * Partition numbers used by the virtual disk.
        */
       @map
       @versionClass(version1.class)
       public int[] getPartition();

       /**
        * Only partition is listed in this type's propertyOrder; descriptorFileName, uuid, changeId
        * and sharing come from RawDiskVer2BackingInfo. The int[] holds primitive ints, so its
        * elements cannot be null, though the array reference can.
        */
       @map
       @versionClass(version1.class)
       public void setPartition(int[] partition);
   }

   /**
    * The {@code VirtualDiskRawDiskMappingVer1BackingInfo} data object type
    * records the attributes of a raw disk mapping (RDM).
    */
   @versionClass(version1.class)
   @wsdlName("VirtualDiskRawDiskMappingVer1BackingInfo")
   @data
   @propertyOrder({
       "lunUuid",
       "deviceName",
       "compatibilityMode",
       "diskMode",
       "uuid",
       "contentId",
       "changeId",
       "parent",
       "deltaDiskFormat",
       "deltaGrainSize",
       "sharing"
   })
   public interface RawDiskMappingVer1BackingInfo extends VirtualDevice.FileBackingInfo {
       /**
        * The UUID of the mapped LUN.
        */
       @optional
       @versionClass(version1.class)
       public java.lang.String getLunUuid();

       // lunUuid, deviceName and compatibilityMode are all @optional, so a mapping may lack any of
       // them.
       @optional
       @versionClass(version1.class)
       public void setLunUuid(java.lang.String lunUuid);

       /**
        * Mapped device name.
        */
       @optional
       @versionClass(version1.class)
       public java.lang.String getDeviceName();

       @optional
       @versionClass(version1.class)
       public void setDeviceName(java.lang.String deviceName);

       /**
        * The compatibility mode of the disk mapping.
        */
       @optional
       @versionClass(version1.class)
       public java.lang.String getCompatibilityMode();

       // compatibilityMode is a String, and no enum for its values is declared in this file.
       @optional
       @versionClass(version1.class)
       public void setCompatibilityMode(java.lang.String compatibilityMode);

       /**
        * The {@code diskMode} of the RDM file mapping
        */
       @optional
       @versionClass(version1.class)
       public java.lang.String getDiskMode();

       // diskMode is @optional here. On the sparse, flat, SeSparse and persistent memory backings
       // it carries no @optional.
       @optional
       @versionClass(version1.class)
       public void setDiskMode(java.lang.String diskMode);

       @optional
       @versionClass(version2.class)
       public java.lang.String getUuid();

       @optional
       @versionClass(version2.class)
       public void setUuid(java.lang.String uuid);

       @optional
       @versionClass(version5.class)
       public java.lang.String getContentId();

       @optional
       @versionClass(version5.class)
       public void setContentId(java.lang.String contentId);

       @optional
       @versionClass(version5.class)
       public java.lang.String getChangeId();

       @optional
       @versionClass(version5.class)
       public void setChangeId(java.lang.String changeId);

       // This parent link is typed RawDiskMappingVer1BackingInfo, so an RDM chain holds only RDM
       // backings. A null parent ends it.
       @optional
       @versionClass(version5.class)
       public VirtualDisk.RawDiskMappingVer1BackingInfo getParent();

       @optional
       @versionClass(version5.class)
       public void setParent(VirtualDisk.RawDiskMappingVer1BackingInfo parent);

       // deltaDiskFormat and deltaGrainSize are tagged version12, yet propertyOrder lists them
       // before sharing, which is tagged version10. propertyOrder therefore does not follow
       // version order.
       @optional
       @versionClass(version12.class)
       public java.lang.String getDeltaDiskFormat();

       @optional
       @versionClass(version12.class)
       public void setDeltaDiskFormat(java.lang.String deltaDiskFormat);

       @optional
       @versionClass(version12.class)
       public java.lang.Integer getDeltaGrainSize();

       @optional
       @versionClass(version12.class)
       public void setDeltaGrainSize(java.lang.Integer deltaGrainSize);

       // sharing here is the same String property, with the same version10 tag, as on the flat
       // Version 2 and raw disk backings.
       @optional
       @versionClass(version10.class)
       public java.lang.String getSharing();

       @optional
       @versionClass(version10.class)
       public void setSharing(java.lang.String sharing);
   }

   /**
    * The {@code VirtualDiskLocalPMemBackingInfo} data object type records the
    * attributes of local Persistent Memory disks.
    */
   @versionClass(version12.class)
   @wsdlName("VirtualDiskLocalPMemBackingInfo")
   @data
   @propertyOrder({
       "diskMode",
       "uuid",
       "volumeUUID",
       "contentId",
       "changeId",
       "parent"
   })
   public interface LocalPMemBackingInfo extends VirtualDevice.FileBackingInfo {
       // diskMode carries no @optional on the persistent memory backing either.
       @versionClass(version12.class)
       public java.lang.String getDiskMode();

       @versionClass(version12.class)
       public void setDiskMode(java.lang.String diskMode);

       @optional
       @versionClass(version12.class)
       public java.lang.String getUuid();

       @optional
       @versionClass(version12.class)
       public void setUuid(java.lang.String uuid);

       // volumeUUID uses uppercase UUID, unlike uuid, and its accessor names follow that spelling
       // exactly.
       @optional
       @versionClass(version12.class)
       public java.lang.String getVolumeUUID();

       @optional
       @versionClass(version12.class)
       public void setVolumeUUID(java.lang.String volumeUUID);

       @optional
       @versionClass(version12.class)
       public java.lang.String getContentId();

       @optional
       @versionClass(version12.class)
       public void setContentId(java.lang.String contentId);

       // changeId and parent are tagged with PMemV2, while the type and its first four properties
       // are tagged version12.
       @optional
       @versionClass(PMemV2.class)
       public java.lang.String getChangeId();

       @optional
       @versionClass(PMemV2.class)
       public void setChangeId(java.lang.String changeId);

       // This parent link is typed LocalPMemBackingInfo, so a persistent memory chain holds only
       // persistent memory backings.
       @optional
       @versionClass(PMemV2.class)
       public VirtualDisk.LocalPMemBackingInfo getParent();

       @optional
       @versionClass(PMemV2.class)
       public void setParent(VirtualDisk.LocalPMemBackingInfo parent);
   }

   /**
    * The {@code VirtualDiskVFlashCacheConfigInfo} data object type defines the
    * virtual flash cache configuration information for virtual disks.
    */
   @versionClass(version9.class)
   @wsdlName("VirtualDiskVFlashCacheConfigInfo")
   @data
   @propertyOrder({
       "vFlashModule",
       "reservationInMB",
       "cacheConsistencyType",
       "cacheMode",
       "blockSizeInKB"
   })
   public interface VFlashCacheConfigInfo extends DynamicData {
       /**
        * The {@code VirtualDisk.VFlashCacheConfigInfo.CacheConsistencyType}
        * enum describes the cache consistency types.
        */
       @versionClass(version9.class)
       @wsdlName("VirtualDiskVFlashCacheConfigInfoCacheConsistencyType")
       public enum CacheConsistencyType {
           /**
            * strong has ordinal 0 and weak 1. getCacheConsistencyType returns a String that is not
            * typed by this enum.
            */
           strong,
           weak,
       }

       /**
        * The {@code VirtualDisk.VFlashCacheConfigInfo.CacheMode} enum
        * describes the cache modes.
        */
       @versionClass(version9.class)
       @wsdlName("VirtualDiskVFlashCacheConfigInfoCacheMode")
       public enum CacheMode {
           /**
            * write_thru has ordinal 0 and write_back 1. CacheMode.write_back.name() returns
            * "write_back", underscore included, while getCacheMode returns a String.
            */
           write_thru,
           write_back,
       }

       /**
        * Virtual flash cache module to be used.
        */
       @optional
       @versionClass(version9.class)
       @Deprecated
       public java.lang.String getVFlashModule();

       // Every accessor of this type is @Deprecated, as are VirtualDisk's own getter and setter
       // for it.
       @optional
       @versionClass(version9.class)
       @Deprecated
       public void setVFlashModule(java.lang.String vFlashModule);

       /**
        * Reservation for virtual flash cache in MB
        */
       @optional
       @versionClass(version9.class)
       @Deprecated
       public java.lang.Long getReservationInMB();

       // The reservation is a Long in MB, while blockSizeInKB is in KB. The two sizes in this one
       // type use different units.
       @optional
       @versionClass(version9.class)
       @Deprecated
       public void setReservationInMB(java.lang.Long reservationInMB);

       /**
        * Cache consistency mode
        */
       @optional
       @versionClass(version9.class)
       @Deprecated
       public java.lang.String getCacheConsistencyType();

       @optional
       @versionClass(version9.class)
       @Deprecated
       public void setCacheConsistencyType(java.lang.String cacheConsistencyType);

       /**
        * Cache mode
        */
       @optional
       @versionClass(version9.class)
       @Deprecated
       public java.lang.String getCacheMode();

       @optional
       @versionClass(version9.class)
       @Deprecated
       public void setCacheMode(java.lang.String cacheMode);

       /**
        * Block size in Kilobytes.
        */
       @optional
       @versionClass(version9.class)
       @Deprecated
       public java.lang.Long getBlockSizeInKB();

       // blockSizeInKB is a nullable Long, so an unset block size reads as null rather than 0.
       @optional
       @versionClass(version9.class)
       @Deprecated
       public void setBlockSizeInKB(java.lang.Long blockSizeInKB);
   }

   /**
    * The size of the virtual disk in KB.
    */
   @versionClass(version1.class)
   @Deprecated
   public long getCapacityInKB();

   // capacityInKB is a primitive long without @optional, so it cannot hold null and has no way to
   // signal absence, unlike capacityInBytes.
   @versionClass(version1.class)
   @Deprecated
   public void setCapacityInKB(long capacityInKB);

   /**
    * The size of the virtual disk in bytes.
    */
   @optional
   @versionClass(version9.class)
   public java.lang.Long getCapacityInBytes();

   // A Long can hold byte counts past int's limit of 2147483647. For example, a 4 TiB disk is
   // 4398046511104 bytes. It is tagged version9, while capacityInKB is tagged version1.
   @optional
   @versionClass(version9.class)
   public void setCapacityInBytes(java.lang.Long capacityInBytes);

   /**
    * The shares of the virtual disk.
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public SharesInfo getShares();

   // shares is a SharesInfo object, tagged version1 and @Deprecated on both accessors.
   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setShares(SharesInfo shares);

   /**
    * The resource allocation information for the virtual disk.
    */
   @optional
   @versionClass(version6.class)
   @Deprecated
   public StorageResourceManager.IOAllocationInfo getStorageIOAllocation();

   // storageIOAllocation is typed by the nested StorageResourceManager.IOAllocationInfo, tagged
   // version6 and deprecated.
   @optional
   @versionClass(version6.class)
   @Deprecated
   public void setStorageIOAllocation(StorageResourceManager.IOAllocationInfo storageIOAllocation);

   /**
    * The object ID for the virtual disk.
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   public java.lang.String getDiskObjectId();

   // diskObjectId is a deprecated optional String tagged version9.
   @optional
   @versionClass(version9.class)
   @Deprecated
   public void setDiskObjectId(java.lang.String diskObjectId);

   /**
    * The virtual flash cache configuration info.
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   public VirtualDisk.VFlashCacheConfigInfo getVFlashCacheConfigInfo();

   // This is the deprecated setter for the flash cache settings, whose nested type is deprecated
   // member by member as well.
   @optional
   @versionClass(version9.class)
   @Deprecated
   public void setVFlashCacheConfigInfo(VirtualDisk.VFlashCacheConfigInfo vFlashCacheConfigInfo);

   /**
    * The I/O filters associated with this disk.
    */
   @map
   @optional
   @versionClass(version10.class)
   public java.lang.String[] getIofilter();

   // iofilter is a String array marked @map and @optional, so it may be null. Its propertyOrder
   // entry is "iofilter", matching the accessor spelling getIofilter.
   @map
   @optional
   @versionClass(version10.class)
   public void setIofilter(java.lang.String[] iofilter);

   /**
    * The virtual disk identifier, if configured.
    */
   @optional
   @versionClass(version11.class)
   public ID getVDiskId();

   // vDiskId is typed ID from the vslm package, not String, and is tagged version11.
   @optional
   @versionClass(version11.class)
   public void setVDiskId(ID vDiskId);

   /**
    * The format of the virtual disk.
    */
   @optional
   @versionClass(fourKnStorageSupport.class)
   public java.lang.String getVirtualDiskFormat();

   // virtualDiskFormat is tagged with fourKnStorageSupport and holds a String. No enum for it is
   // declared here.
   @optional
   @versionClass(fourKnStorageSupport.class)
   public void setVirtualDiskFormat(java.lang.String virtualDiskFormat);

   /**
    * Whether the disk is a native unmanaged linked clone.
    */
   @optional
   @versionClass(version12.class)
   @Deprecated
   public java.lang.Boolean isNativeUnmanagedLinkedClone();

   /**
    * Whether the disk is a native unmanaged linked clone.
    */
   @optional
   @versionClass(version12.class)
   public java.lang.Boolean getNativeUnmanagedLinkedClone();

   // The is-twin above is deprecated and the getter is not. Both read the one
   // "nativeUnmanagedLinkedClone" entry in propertyOrder.
   @optional
   @versionClass(version12.class)
   public void setNativeUnmanagedLinkedClone(java.lang.Boolean nativeUnmanagedLinkedClone);

   /**
    * IO Filters to be configured per disk.
    */
   @optional
   @list
   @versionClass(v7_0_2_1.class)
   public BaseIndependentFilterSpec[] getIndependentFilters();

   // independentFilters is marked @list, while iofilter is marked @map. Its elements are
   // BaseIndependentFilterSpec objects rather than Strings, and it is tagged v7_0_2_1.
   @optional
   @list
   @versionClass(v7_0_2_1.class)
   public void setIndependentFilters(BaseIndependentFilterSpec[] independentFilters);
}
