/*
 * Holds the data of a virtual disk device and of the backings it can be paired with, as mutable
 * value objects with getters, setters and a text dump. VirtualDiskImpl hands the eight device
 * values to VirtualDeviceImpl and keeps the disk-level settings itself: capacity, shares, I/O
 * allocation, filters and identifiers. Its nested static classes model file-based backings, raw
 * device backings and a flash cache configuration. Several backings carry a parent of their own
 * interface type, forming a chain that toString walks by embedding each parent's text. No class
 * here validates, converts or copies what it stores, and the setters may be called in any order.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.StorageResourceManager;
import com.vmware.vim.binding.vim.encryption.CryptoKeyId;
import com.vmware.vim.binding.vim.vm.BaseIndependentFilterSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The disk record itself. Which backing object it holds is decided only by what a caller passes as
 * backing to the constructor or to the inherited setter. Nothing in this class checks that the
 * backing is one of the nested backing classes below.
 */
public class VirtualDiskImpl extends VirtualDeviceImpl implements VirtualDisk {

   /**
    * Java compares this value during deserialization. The field is looked up per class and is not
    * inherited, which is why each nested class below declares its own copy with the same value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * A primitive, so it cannot be null: a disk built with the no-argument constructor reports 0
    * here. It is kept apart from capacityInBytes, and neither field is derived from the other.
    */
   private long capacityInKB;

   /**
    * A boxed Long that stays null until set. Nothing keeps it consistent with capacityInKB: after
    * setCapacityInBytes(2048L) on a fresh object, capacityInKB still reads 0 and toString prints
    * both values as stored.
    */
   private Long capacityInBytes;

   /**
    * A nested object that toString prints through StringUtil.indent when it is non-null, and
    * prints as the word null otherwise. storageIOAllocation below is handled the same way.
    */
   private SharesInfo shares;

   private StorageResourceManager.IOAllocationInfo storageIOAllocation;

   private String diskObjectId;

   private VirtualDisk.VFlashCacheConfigInfo vFlashCacheConfigInfo;

   /**
    * Stored by reference, so a caller that changes the array after passing it in changes what this
    * object reports. toString prints the elements as plain strings without indenting them.
    */
   private String []iofilter;

   private ID vDiskId;

   private String virtualDiskFormat;

   /**
    * A tri-state value: null when unset, otherwise TRUE or FALSE. Both
    * isNativeUnmanagedLinkedClone and getNativeUnmanagedLinkedClone return this same field.
    */
   private Boolean nativeUnmanagedLinkedClone;

   /**
    * An array of filter specs kept by reference like iofilter. Unlike iofilter, toString renders
    * each element through its own toString and StringUtil.indent, because the elements are objects
    * rather than strings.
    */
   private BaseIndependentFilterSpec []independentFilters;

   /**
    * Leaves every reference field null and capacityInKB at 0, so an object built this way is
    * filled in through the setters.
    */
   public VirtualDiskImpl() {
   }

   public VirtualDiskImpl(final int key,
                          final Description deviceInfo,
                          final VirtualDevice.BackingInfo backing,
                          final VirtualDevice.ConnectInfo connectable,
                          final VirtualDevice.BusSlotInfo slotInfo,
                          final Integer controllerKey,
                          final Integer unitNumber,
                          final Integer numaNode,
                          final long capacityInKB,
                          final Long capacityInBytes,
                          final SharesInfo shares,
                          final StorageResourceManager.IOAllocationInfo storageIOAllocation,
                          final String diskObjectId,
                          final VirtualDisk.VFlashCacheConfigInfo vFlashCacheConfigInfo,
                          final String []iofilter,
                          final ID vDiskId,
                          final String virtualDiskFormat,
                          final Boolean nativeUnmanagedLinkedClone,
                          final BaseIndependentFilterSpec []independentFilters) {
      // The super call has to come first, and it forwards the device values in the order of
      // VirtualDeviceImpl's constructor. Swapping controllerKey, unitNumber and numaNode would
      // compile, because all three are Integer, but would silently misplace the values.
      super(
            key,
            deviceInfo,
            backing,
            connectable,
            slotInfo,
            controllerKey,
            unitNumber,
            numaNode);
      // From here on, each argument is assigned as given. The two arrays, iofilter and
      // independentFilters, are shared with the caller rather than copied, and a null argument
      // simply leaves that field null.
      this.capacityInKB = capacityInKB;
      this.capacityInBytes = capacityInBytes;
      this.shares = shares;
      this.storageIOAllocation = storageIOAllocation;
      this.diskObjectId = diskObjectId;
      this.vFlashCacheConfigInfo = vFlashCacheConfigInfo;
      this.iofilter = iofilter;
      this.vDiskId = vDiskId;
      this.virtualDiskFormat = virtualDiskFormat;
      this.nativeUnmanagedLinkedClone = nativeUnmanagedLinkedClone;
      this.independentFilters = independentFilters;
   }

   /**
    * A file-based backing that adds disk mode, split and write-through flags, space used, a
    * content identifier and a parent link. The file location comes from FileBackingInfoImpl.
    */
   public static class SparseVer1BackingInfoImpl extends VirtualDeviceImpl.FileBackingInfoImpl
            implements
               VirtualDisk.SparseVer1BackingInfo {

      private static final long serialVersionUID = 1L;

      /**
       * A free-form string. This class does not check it against any list of allowed modes, so any
       * text, including null, is accepted and printed back by toString.
       */
      private String diskMode;

      private Boolean split;

      private Boolean writeThrough;

      /**
       * Held as a nullable Long and reported as given. No unit conversion or range check is
       * applied, so a negative value is kept.
       */
      private Long spaceUsedInKB;

      private String contentId;

      /**
       * Points to another backing of the same interface type. toString follows this link, so the
       * text of a whole parent chain appears inside the child's text.
       */
      private VirtualDisk.SparseVer1BackingInfo parent;

      public SparseVer1BackingInfoImpl() {
      }

      public SparseVer1BackingInfoImpl(final String fileName,
                                       final ManagedObjectReference datastore,
                                       final String backingObjectId,
                                       final String diskMode,
                                       final Boolean split,
                                       final Boolean writeThrough,
                                       final Long spaceUsedInKB,
                                       final String contentId,
                                       final VirtualDisk.SparseVer1BackingInfo parent) {
         // Passes fileName, datastore and backingObjectId up to FileBackingInfoImpl before the
         // fields of this class are assigned. The datastore reference is handed on as given.
         super(
               fileName,
               datastore,
               backingObjectId);
         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.spaceUsedInKB = spaceUsedInKB;
         this.contentId = contentId;
         this.parent = parent;
      }

      public String getDiskMode() {
         return this.diskMode;
      }

      public void setDiskMode(final String diskMode) {
         this.diskMode = diskMode;
      }

      /**
       * Returns the same field as getSplit, so a value set through setSplit shows through both
       * accessors. A null result means the flag was never set, and unboxing that null into a
       * boolean throws a NullPointerException.
       */
      public Boolean isSplit() {
         return this.split;
      }

      public Boolean getSplit() {
         return this.split;
      }

      public void setSplit(final Boolean split) {
         this.split = split;
      }

      /**
       * Shares the field with getWriteThrough. Like isSplit, it returns the wrapper, so callers
       * must handle null before treating it as a boolean.
       */
      public Boolean isWriteThrough() {
         return this.writeThrough;
      }

      public Boolean getWriteThrough() {
         return this.writeThrough;
      }

      public void setWriteThrough(final Boolean writeThrough) {
         this.writeThrough = writeThrough;
      }

      public Long getSpaceUsedInKB() {
         return this.spaceUsedInKB;
      }

      public void setSpaceUsedInKB(final Long spaceUsedInKB) {
         this.spaceUsedInKB = spaceUsedInKB;
      }

      public String getContentId() {
         return this.contentId;
      }

      public void setContentId(final String contentId) {
         this.contentId = contentId;
      }

      public VirtualDisk.SparseVer1BackingInfo getParent() {
         return this.parent;
      }

      public void setParent(final VirtualDisk.SparseVer1BackingInfo parent) {
         this.parent = parent;
      }

      @Override
      public String toString() {
         // The number passed to the builder is only an initial capacity. Longer output, such as a
         // deep parent chain, just makes the StringBuilder grow and does not truncate anything.
         final StringBuilder objString = new StringBuilder(440);
         objString.append("(vim.vm.device.SparseVer1BackingInfo) {\n");
         // getDynamicType comes from the inherited data class. It is appended through
         // StringBuilder.append(Object), so a null value appears as the word null.
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as null. A non-null array, even an empty one, prints a labelled
         // bracket block, so an empty array yields the header line followed directly by the
         // closing bracket.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The loop puts a comma after every element except the last. With three properties,
            // indices 0 and 1 get a comma and index 2 does not, and each element still ends with
            // its own newline.
            for (int i = 0; i<this.getDynamicProperty().length; i++) {
               // The empty-string concatenation turns the element into text, so a null element
               // becomes the word null instead of failing. The text then goes through
               // StringUtil.indent with true, the flag used for array elements throughout this
               // file, while single nested values pass false.
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i<this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Each entry except the final one ends with a comma and a newline. New entries must keep
         // that pattern so the comma-free last line stays last.
         objString.append(",\n");
         objString.append("   ").append("fileName = ").append(this.getFileName()).append(",\n");
         objString.append("   ").append("datastore = ");
         if (this.getDatastore() == null) {
            objString.append("null");
         } else {
            // The datastore reference is rendered by its own toString and passed through
            // StringUtil.indent with false, the same treatment given to the other single nested
            // objects in this method.
            objString.append(StringUtil.indent("" + this.getDatastore(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("backingObjectId = ").append(this.getBackingObjectId()).append(",\n");
         objString.append("   ").append("diskMode = ").append(this.getDiskMode()).append(",\n");
         // Uses isSplit rather than getSplit. Both return the same field, and a null value prints
         // as null.
         objString.append("   ").append("split = ").append(this.isSplit()).append(",\n");
         objString.append("   ").append("writeThrough = ").append(this.isWriteThrough()).append(",\n");
         objString.append("   ").append("spaceUsedInKB = ").append(this.getSpaceUsedInKB()).append(",\n");
         objString.append("   ").append("contentId = ").append(this.getContentId()).append(",\n");
         objString.append("   ").append("parent = ");
         // Embeds the parent's full toString, which in turn embeds its own parent. For a child
         // with a parent and a grandparent, the output therefore contains three
         // SparseVer1BackingInfo headers.
         if (this.getParent() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getParent(), false));
         }
         // parent is the last entry, so it ends with a bare newline rather than a comma before the
         // closing brace.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Extends the fields of the first sparse format with uuid, changeId, an encryption key
    * identifier and an integrity protection type. The file location still comes from
    * FileBackingInfoImpl.
    */
   public static class SparseVer2BackingInfoImpl extends VirtualDeviceImpl.FileBackingInfoImpl
            implements
               VirtualDisk.SparseVer2BackingInfo {

      private static final long serialVersionUID = 1L;

      private String diskMode;

      private Boolean split;

      private Boolean writeThrough;

      private Long spaceUsedInKB;

      /**
       * Stored as a plain string without any format check. uuid and changeId below are independent
       * fields, and neither is derived from the other or from the file name.
       */
      private String uuid;

      private String contentId;

      private String changeId;

      /**
       * Typed as this same backing interface. Because of that, the parent chain rendered by
       * toString stays within one backing kind unless a caller supplies another implementation of
       * the interface.
       */
      private VirtualDisk.SparseVer2BackingInfo parent;

      /**
       * A nested key identifier object. toString prints it through StringUtil.indent when it is
       * set, and prints null otherwise.
       */
      private CryptoKeyId keyId;

      private String cryptoIntegrityProtectionType;

      public SparseVer2BackingInfoImpl() {
      }

      public SparseVer2BackingInfoImpl(final String fileName,
                                       final ManagedObjectReference datastore,
                                       final String backingObjectId,
                                       final String diskMode,
                                       final Boolean split,
                                       final Boolean writeThrough,
                                       final Long spaceUsedInKB,
                                       final String uuid,
                                       final String contentId,
                                       final String changeId,
                                       final VirtualDisk.SparseVer2BackingInfo parent,
                                       final CryptoKeyId keyId,
                                       final String cryptoIntegrityProtectionType) {
         // Forwards the three file-location values, exactly as the other file-based backings in
         // this file do. Every remaining argument is then assigned unchanged.
         super(
               fileName,
               datastore,
               backingObjectId);
         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.spaceUsedInKB = spaceUsedInKB;
         this.uuid = uuid;
         this.contentId = contentId;
         this.changeId = changeId;
         this.parent = parent;
         this.keyId = keyId;
         this.cryptoIntegrityProtectionType = cryptoIntegrityProtectionType;
      }

      public String getDiskMode() {
         return this.diskMode;
      }

      public void setDiskMode(final String diskMode) {
         this.diskMode = diskMode;
      }

      public Boolean isSplit() {
         return this.split;
      }

      public Boolean getSplit() {
         return this.split;
      }

      public void setSplit(final Boolean split) {
         this.split = split;
      }

      public Boolean isWriteThrough() {
         return this.writeThrough;
      }

      public Boolean getWriteThrough() {
         return this.writeThrough;
      }

      public void setWriteThrough(final Boolean writeThrough) {
         this.writeThrough = writeThrough;
      }

      public Long getSpaceUsedInKB() {
         return this.spaceUsedInKB;
      }

      public void setSpaceUsedInKB(final Long spaceUsedInKB) {
         this.spaceUsedInKB = spaceUsedInKB;
      }

      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(final String uuid) {
         this.uuid = uuid;
      }

      public String getContentId() {
         return this.contentId;
      }

      public void setContentId(final String contentId) {
         this.contentId = contentId;
      }

      public String getChangeId() {
         return this.changeId;
      }

      public void setChangeId(final String changeId) {
         this.changeId = changeId;
      }

      public VirtualDisk.SparseVer2BackingInfo getParent() {
         return this.parent;
      }

      public void setParent(final VirtualDisk.SparseVer2BackingInfo parent) {
         this.parent = parent;
      }

      public CryptoKeyId getKeyId() {
         return this.keyId;
      }

      public void setKeyId(final CryptoKeyId keyId) {
         this.keyId = keyId;
      }

      public String getCryptoIntegrityProtectionType() {
         return this.cryptoIntegrityProtectionType;
      }

      public void setCryptoIntegrityProtectionType(
                                                   final String cryptoIntegrityProtectionType) {
         this.cryptoIntegrityProtectionType = cryptoIntegrityProtectionType;
      }

      @Override
      public String toString() {
         // Follows the same layout as the SparseVer1 dump. After parent, it adds keyId and
         // cryptoIntegrityProtectionType, so parent here ends with a comma instead of being the
         // last entry.
         final StringBuilder objString = new StringBuilder(600);
         objString.append("(vim.vm.device.SparseVer2BackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i<this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("fileName = ").append(this.getFileName()).append(",\n");
         objString.append("   ").append("datastore = ");
         if (this.getDatastore() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getDatastore(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("backingObjectId = ").append(this.getBackingObjectId()).append(",\n");
         objString.append("   ").append("diskMode = ").append(this.getDiskMode()).append(",\n");
         objString.append("   ").append("split = ").append(this.isSplit()).append(",\n");
         objString.append("   ").append("writeThrough = ").append(this.isWriteThrough()).append(",\n");
         objString.append("   ").append("spaceUsedInKB = ").append(this.getSpaceUsedInKB()).append(",\n");
         objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
         objString.append("   ").append("contentId = ").append(this.getContentId()).append(",\n");
         objString.append("   ").append("changeId = ").append(this.getChangeId()).append(",\n");
         objString.append("   ").append("parent = ");
         if (this.getParent() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getParent(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("keyId = ");
         // Handled like parent and datastore: null prints literally, and a set value is rendered
         // through its own toString and indented with false.
         if (this.getKeyId() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getKeyId(), false));
         }
         objString.append(",\n");
         // cryptoIntegrityProtectionType is the final entry, which is why this line ends with a
         // bare newline rather than a comma.
         objString.append("   ")
                  .append("cryptoIntegrityProtectionType = ")
                  .append(this.getCryptoIntegrityProtectionType())
                  .append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * A file-based backing with mode, split, write-through, content identifier and parent, but
    * without the space, uuid and key fields of the sparse variants.
    */
   public static class FlatVer1BackingInfoImpl extends VirtualDeviceImpl.FileBackingInfoImpl
            implements
               VirtualDisk.FlatVer1BackingInfo {

      private static final long serialVersionUID = 1L;

      private String diskMode;

      private Boolean split;

      private Boolean writeThrough;

      private String contentId;

      private VirtualDisk.FlatVer1BackingInfo parent;

      public FlatVer1BackingInfoImpl() {
      }

      /**
       * The constructor parameters follow the field order. The first three go to
       * FileBackingInfoImpl and the rest are stored unchanged.
       */
      public FlatVer1BackingInfoImpl(final String fileName,
                                     final ManagedObjectReference datastore,
                                     final String backingObjectId,
                                     final String diskMode,
                                     final Boolean split,
                                     final Boolean writeThrough,
                                     final String contentId,
                                     final VirtualDisk.FlatVer1BackingInfo parent) {
         super(
               fileName,
               datastore,
               backingObjectId);
         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.contentId = contentId;
         this.parent = parent;
      }

      public String getDiskMode() {
         return this.diskMode;
      }

      public void setDiskMode(final String diskMode) {
         this.diskMode = diskMode;
      }

      public Boolean isSplit() {
         return this.split;
      }

      public Boolean getSplit() {
         return this.split;
      }

      public void setSplit(final Boolean split) {
         this.split = split;
      }

      public Boolean isWriteThrough() {
         return this.writeThrough;
      }

      public Boolean getWriteThrough() {
         return this.writeThrough;
      }

      public void setWriteThrough(final Boolean writeThrough) {
         this.writeThrough = writeThrough;
      }

      public String getContentId() {
         return this.contentId;
      }

      public void setContentId(final String contentId) {
         this.contentId = contentId;
      }

      public VirtualDisk.FlatVer1BackingInfo getParent() {
         return this.parent;
      }

      public void setParent(final VirtualDisk.FlatVer1BackingInfo parent) {
         this.parent = parent;
      }

      @Override
      public String toString() {
         // Lists the inherited file fields first, then the fields of this class in declaration
         // order, ending with parent.
         final StringBuilder objString = new StringBuilder(400);
         objString.append("(vim.vm.device.FlatVer1BackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i<this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("fileName = ").append(this.getFileName()).append(",\n");
         objString.append("   ").append("datastore = ");
         if (this.getDatastore() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getDatastore(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("backingObjectId = ").append(this.getBackingObjectId()).append(",\n");
         objString.append("   ").append("diskMode = ").append(this.getDiskMode()).append(",\n");
         objString.append("   ").append("split = ").append(this.isSplit()).append(",\n");
         objString.append("   ").append("writeThrough = ").append(this.isWriteThrough()).append(",\n");
         objString.append("   ").append("contentId = ").append(this.getContentId()).append(",\n");
         objString.append("   ").append("parent = ");
         if (this.getParent() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getParent(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * The backing with the most settings in this file. It adds provisioning flags, delta-disk
    * settings, sharing, digest and encryption fields on top of the file location and parent link.
    */
   public static class FlatVer2BackingInfoImpl extends VirtualDeviceImpl.FileBackingInfoImpl
            implements
               VirtualDisk.FlatVer2BackingInfo {

      private static final long serialVersionUID = 1L;

      private String diskMode;

      private Boolean split;

      private Boolean writeThrough;

      /**
       * thinProvisioned and eagerlyScrub are separate nullable Booleans. Nothing here checks how
       * they combine: any pairing, including both null, is stored and printed.
       */
      private Boolean thinProvisioned;

      private Boolean eagerlyScrub;

      private String uuid;

      private String contentId;

      private String changeId;

      private VirtualDisk.FlatVer2BackingInfo parent;

      /**
       * deltaDiskFormat, deltaGrainSize and deltaDiskFormatVariant are independent values. None of
       * them is checked against the others or against parent.
       */
      private String deltaDiskFormat;

      private Boolean digestEnabled;

      /**
       * A nullable Integer, so an unset grain size prints as null. Zero or a negative number is
       * stored as given, with no check.
       */
      private Integer deltaGrainSize;

      private String deltaDiskFormatVariant;

      /**
       * A free-form string, also present on the raw disk and raw mapping backings. No allowed
       * values are enforced here.
       */
      private String sharing;

      private CryptoKeyId keyId;

      private String cryptoIntegrityProtectionType;

      public FlatVer2BackingInfoImpl() {
      }

      public FlatVer2BackingInfoImpl(final String fileName,
                                     final ManagedObjectReference datastore,
                                     final String backingObjectId,
                                     final String diskMode,
                                     final Boolean split,
                                     final Boolean writeThrough,
                                     final Boolean thinProvisioned,
                                     final Boolean eagerlyScrub,
                                     final String uuid,
                                     final String contentId,
                                     final String changeId,
                                     final VirtualDisk.FlatVer2BackingInfo parent,
                                     final String deltaDiskFormat,
                                     final Boolean digestEnabled,
                                     final Integer deltaGrainSize,
                                     final String deltaDiskFormatVariant,
                                     final String sharing,
                                     final CryptoKeyId keyId,
                                     final String cryptoIntegrityProtectionType) {
         // Sixteen values follow the three file-location values. Several neighbouring parameters
         // share a type (String or Boolean), so reordering them would still compile but would
         // assign values to the wrong fields.
         super(
               fileName,
               datastore,
               backingObjectId);
         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.thinProvisioned = thinProvisioned;
         this.eagerlyScrub = eagerlyScrub;
         this.uuid = uuid;
         this.contentId = contentId;
         this.changeId = changeId;
         this.parent = parent;
         this.deltaDiskFormat = deltaDiskFormat;
         this.digestEnabled = digestEnabled;
         this.deltaGrainSize = deltaGrainSize;
         this.deltaDiskFormatVariant = deltaDiskFormatVariant;
         this.sharing = sharing;
         this.keyId = keyId;
         this.cryptoIntegrityProtectionType = cryptoIntegrityProtectionType;
      }

      public String getDiskMode() {
         return this.diskMode;
      }

      public void setDiskMode(final String diskMode) {
         this.diskMode = diskMode;
      }

      public Boolean isSplit() {
         return this.split;
      }

      public Boolean getSplit() {
         return this.split;
      }

      public void setSplit(final Boolean split) {
         this.split = split;
      }

      public Boolean isWriteThrough() {
         return this.writeThrough;
      }

      public Boolean getWriteThrough() {
         return this.writeThrough;
      }

      public void setWriteThrough(final Boolean writeThrough) {
         this.writeThrough = writeThrough;
      }

      public Boolean isThinProvisioned() {
         return this.thinProvisioned;
      }

      public Boolean getThinProvisioned() {
         return this.thinProvisioned;
      }

      public void setThinProvisioned(final Boolean thinProvisioned) {
         this.thinProvisioned = thinProvisioned;
      }

      public Boolean isEagerlyScrub() {
         return this.eagerlyScrub;
      }

      public Boolean getEagerlyScrub() {
         return this.eagerlyScrub;
      }

      public void setEagerlyScrub(final Boolean eagerlyScrub) {
         this.eagerlyScrub = eagerlyScrub;
      }

      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(final String uuid) {
         this.uuid = uuid;
      }

      public String getContentId() {
         return this.contentId;
      }

      public void setContentId(final String contentId) {
         this.contentId = contentId;
      }

      public String getChangeId() {
         return this.changeId;
      }

      public void setChangeId(final String changeId) {
         this.changeId = changeId;
      }

      public VirtualDisk.FlatVer2BackingInfo getParent() {
         return this.parent;
      }

      public void setParent(final VirtualDisk.FlatVer2BackingInfo parent) {
         this.parent = parent;
      }

      public String getDeltaDiskFormat() {
         return this.deltaDiskFormat;
      }

      public void setDeltaDiskFormat(final String deltaDiskFormat) {
         this.deltaDiskFormat = deltaDiskFormat;
      }

      public Boolean isDigestEnabled() {
         return this.digestEnabled;
      }

      public Boolean getDigestEnabled() {
         return this.digestEnabled;
      }

      public void setDigestEnabled(final Boolean digestEnabled) {
         this.digestEnabled = digestEnabled;
      }

      public Integer getDeltaGrainSize() {
         return this.deltaGrainSize;
      }

      public void setDeltaGrainSize(final Integer deltaGrainSize) {
         this.deltaGrainSize = deltaGrainSize;
      }

      public String getDeltaDiskFormatVariant() {
         return this.deltaDiskFormatVariant;
      }

      public void setDeltaDiskFormatVariant(final String deltaDiskFormatVariant) {
         this.deltaDiskFormatVariant = deltaDiskFormatVariant;
      }

      public String getSharing() {
         return this.sharing;
      }

      public void setSharing(final String sharing) {
         this.sharing = sharing;
      }

      public CryptoKeyId getKeyId() {
         return this.keyId;
      }

      public void setKeyId(final CryptoKeyId keyId) {
         this.keyId = keyId;
      }

      public String getCryptoIntegrityProtectionType() {
         return this.cryptoIntegrityProtectionType;
      }

      public void setCryptoIntegrityProtectionType(
                                                   final String cryptoIntegrityProtectionType) {
         this.cryptoIntegrityProtectionType = cryptoIntegrityProtectionType;
      }

      @Override
      public String toString() {
         // Prints the fields in declaration order, with parent in the middle. Because of that,
         // every entry before cryptoIntegrityProtectionType ends with a comma.
         final StringBuilder objString = new StringBuilder(840);
         objString.append("(vim.vm.device.FlatVer2BackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i<this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("fileName = ").append(this.getFileName()).append(",\n");
         objString.append("   ").append("datastore = ");
         if (this.getDatastore() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getDatastore(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("backingObjectId = ").append(this.getBackingObjectId()).append(",\n");
         objString.append("   ").append("diskMode = ").append(this.getDiskMode()).append(",\n");
         objString.append("   ").append("split = ").append(this.isSplit()).append(",\n");
         objString.append("   ").append("writeThrough = ").append(this.isWriteThrough()).append(",\n");
         // The provisioning flags are read through their is-accessors, which return the same
         // fields as the get-accessors. A null flag prints as null.
         objString.append("   ").append("thinProvisioned = ").append(this.isThinProvisioned()).append(",\n");
         objString.append("   ").append("eagerlyScrub = ").append(this.isEagerlyScrub()).append(",\n");
         objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
         objString.append("   ").append("contentId = ").append(this.getContentId()).append(",\n");
         objString.append("   ").append("changeId = ").append(this.getChangeId()).append(",\n");
         objString.append("   ").append("parent = ");
         if (this.getParent() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getParent(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("deltaDiskFormat = ").append(this.getDeltaDiskFormat()).append(",\n");
         objString.append("   ").append("digestEnabled = ").append(this.isDigestEnabled()).append(",\n");
         objString.append("   ").append("deltaGrainSize = ").append(this.getDeltaGrainSize()).append(",\n");
         objString.append("   ")
                  .append("deltaDiskFormatVariant = ")
                  .append(this.getDeltaDiskFormatVariant())
                  .append(",\n");
         objString.append("   ").append("sharing = ").append(this.getSharing()).append(",\n");
         objString.append("   ").append("keyId = ");
         // keyId follows the nested-object pattern: null prints literally, and a set key is
         // rendered by its own toString, indented with false.
         if (this.getKeyId() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getKeyId(), false));
         }
         objString.append(",\n");
         objString.append("   ")
                  .append("cryptoIntegrityProtectionType = ")
                  .append(this.getCryptoIntegrityProtectionType())
                  .append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * A sparse backing that, unlike FlatVer2, has no split flag and names its grain setting
    * grainSize rather than deltaGrainSize. It still carries delta format, digest, encryption and
    * parent fields.
    */
   public static class SeSparseBackingInfoImpl extends VirtualDeviceImpl.FileBackingInfoImpl
            implements
               VirtualDisk.SeSparseBackingInfo {

      private static final long serialVersionUID = 1L;

      private String diskMode;

      private Boolean writeThrough;

      private String uuid;

      private String contentId;

      private String changeId;

      private VirtualDisk.SeSparseBackingInfo parent;

      private String deltaDiskFormat;

      private Boolean digestEnabled;

      /**
       * Named grainSize in the getter, the setter and the toString label. Code moving values from
       * a FlatVer2 backing must therefore map deltaGrainSize onto it by hand.
       */
      private Integer grainSize;

      private CryptoKeyId keyId;

      private String cryptoIntegrityProtectionType;

      public SeSparseBackingInfoImpl() {
      }

      public SeSparseBackingInfoImpl(final String fileName,
                                     final ManagedObjectReference datastore,
                                     final String backingObjectId,
                                     final String diskMode,
                                     final Boolean writeThrough,
                                     final String uuid,
                                     final String contentId,
                                     final String changeId,
                                     final VirtualDisk.SeSparseBackingInfo parent,
                                     final String deltaDiskFormat,
                                     final Boolean digestEnabled,
                                     final Integer grainSize,
                                     final CryptoKeyId keyId,
                                     final String cryptoIntegrityProtectionType) {
         // Forwards the file location and then stores the eleven values of this class unchanged. A
         // null argument simply leaves its field unset.
         super(
               fileName,
               datastore,
               backingObjectId);
         this.diskMode = diskMode;
         this.writeThrough = writeThrough;
         this.uuid = uuid;
         this.contentId = contentId;
         this.changeId = changeId;
         this.parent = parent;
         this.deltaDiskFormat = deltaDiskFormat;
         this.digestEnabled = digestEnabled;
         this.grainSize = grainSize;
         this.keyId = keyId;
         this.cryptoIntegrityProtectionType = cryptoIntegrityProtectionType;
      }

      public String getDiskMode() {
         return this.diskMode;
      }

      public void setDiskMode(final String diskMode) {
         this.diskMode = diskMode;
      }

      public Boolean isWriteThrough() {
         return this.writeThrough;
      }

      public Boolean getWriteThrough() {
         return this.writeThrough;
      }

      public void setWriteThrough(final Boolean writeThrough) {
         this.writeThrough = writeThrough;
      }

      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(final String uuid) {
         this.uuid = uuid;
      }

      public String getContentId() {
         return this.contentId;
      }

      public void setContentId(final String contentId) {
         this.contentId = contentId;
      }

      public String getChangeId() {
         return this.changeId;
      }

      public void setChangeId(final String changeId) {
         this.changeId = changeId;
      }

      public VirtualDisk.SeSparseBackingInfo getParent() {
         return this.parent;
      }

      public void setParent(final VirtualDisk.SeSparseBackingInfo parent) {
         this.parent = parent;
      }

      public String getDeltaDiskFormat() {
         return this.deltaDiskFormat;
      }

      public void setDeltaDiskFormat(final String deltaDiskFormat) {
         this.deltaDiskFormat = deltaDiskFormat;
      }

      public Boolean isDigestEnabled() {
         return this.digestEnabled;
      }

      public Boolean getDigestEnabled() {
         return this.digestEnabled;
      }

      public void setDigestEnabled(final Boolean digestEnabled) {
         this.digestEnabled = digestEnabled;
      }

      public Integer getGrainSize() {
         return this.grainSize;
      }

      public void setGrainSize(final Integer grainSize) {
         this.grainSize = grainSize;
      }

      public CryptoKeyId getKeyId() {
         return this.keyId;
      }

      public void setKeyId(final CryptoKeyId keyId) {
         this.keyId = keyId;
      }

      public String getCryptoIntegrityProtectionType() {
         return this.cryptoIntegrityProtectionType;
      }

      public void setCryptoIntegrityProtectionType(
                                                   final String cryptoIntegrityProtectionType) {
         this.cryptoIntegrityProtectionType = cryptoIntegrityProtectionType;
      }

      @Override
      public String toString() {
         // Has no split line, matching the field set. The parent entry is followed by the delta,
         // grain, key and integrity entries.
         final StringBuilder objString = new StringBuilder(640);
         objString.append("(vim.vm.device.SeSparseBackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i<this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("fileName = ").append(this.getFileName()).append(",\n");
         objString.append("   ").append("datastore = ");
         if (this.getDatastore() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getDatastore(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("backingObjectId = ").append(this.getBackingObjectId()).append(",\n");
         objString.append("   ").append("diskMode = ").append(this.getDiskMode()).append(",\n");
         objString.append("   ").append("writeThrough = ").append(this.isWriteThrough()).append(",\n");
         objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
         objString.append("   ").append("contentId = ").append(this.getContentId()).append(",\n");
         objString.append("   ").append("changeId = ").append(this.getChangeId()).append(",\n");
         objString.append("   ").append("parent = ");
         if (this.getParent() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getParent(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("deltaDiskFormat = ").append(this.getDeltaDiskFormat()).append(",\n");
         objString.append("   ").append("digestEnabled = ").append(this.isDigestEnabled()).append(",\n");
         objString.append("   ").append("grainSize = ").append(this.getGrainSize()).append(",\n");
         objString.append("   ").append("keyId = ");
         if (this.getKeyId() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getKeyId(), false));
         }
         objString.append(",\n");
         objString.append("   ")
                  .append("cryptoIntegrityProtectionType = ")
                  .append(this.getCryptoIntegrityProtectionType())
                  .append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * A backing built on DeviceBackingInfoImpl rather than on file backing, so it carries
    * deviceName and useAutoDetect instead of fileName, datastore and backingObjectId. It has no
    * parent link.
    */
   public static class RawDiskVer2BackingInfoImpl extends VirtualDeviceImpl.DeviceBackingInfoImpl
            implements
               VirtualDisk.RawDiskVer2BackingInfo {

      private static final long serialVersionUID = 1L;

      /**
       * descriptorFileName is a plain string kept apart from the inherited deviceName. Nothing
       * ties the two together or checks either one.
       */
      private String descriptorFileName;

      private String uuid;

      private String changeId;

      private String sharing;

      public RawDiskVer2BackingInfoImpl() {
      }

      public RawDiskVer2BackingInfoImpl(final String deviceName,
                                        final Boolean useAutoDetect,
                                        final String descriptorFileName,
                                        final String uuid,
                                        final String changeId,
                                        final String sharing) {
         // Only deviceName and useAutoDetect go to the superclass. The four remaining values are
         // stored here.
         super(
               deviceName,
               useAutoDetect);
         this.descriptorFileName = descriptorFileName;
         this.uuid = uuid;
         this.changeId = changeId;
         this.sharing = sharing;
      }

      public String getDescriptorFileName() {
         return this.descriptorFileName;
      }

      public void setDescriptorFileName(final String descriptorFileName) {
         this.descriptorFileName = descriptorFileName;
      }

      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(final String uuid) {
         this.uuid = uuid;
      }

      public String getChangeId() {
         return this.changeId;
      }

      public void setChangeId(final String changeId) {
         this.changeId = changeId;
      }

      public String getSharing() {
         return this.sharing;
      }

      public void setSharing(final String sharing) {
         this.sharing = sharing;
      }

      @Override
      public String toString() {
         // The smallest dump of the backings. After the dynamic properties it prints the two
         // inherited device entries, then descriptorFileName, uuid, changeId and sharing.
         final StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.vm.device.RawDiskVer2BackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i<this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("deviceName = ").append(this.getDeviceName()).append(",\n");
         // useAutoDetect is read through its is-accessor from the superclass. It is appended as an
         // object, so an unset value shows as null.
         objString.append("   ").append("useAutoDetect = ").append(this.isUseAutoDetect()).append(",\n");
         objString.append("   ").append("descriptorFileName = ").append(this.getDescriptorFileName()).append(",\n");
         objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
         objString.append("   ").append("changeId = ").append(this.getChangeId()).append(",\n");
         // In this class sharing is the final entry, so it ends without a comma. The partitioned
         // subclass below prints sharing with a comma because partition follows it.
         objString.append("   ").append("sharing = ").append(this.getSharing()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Adds a list of partition numbers to the raw disk backing. The device, descriptor, uuid,
    * changeId and sharing values are passed up to RawDiskVer2BackingInfoImpl.
    */
   public static class PartitionedRawDiskVer2BackingInfoImpl extends RawDiskVer2BackingInfoImpl
            implements
               VirtualDisk.PartitionedRawDiskVer2BackingInfo {

      private static final long serialVersionUID = 1L;

      /**
       * A primitive int array, so its elements cannot be null, although the array itself can be.
       * It is stored and returned by reference, without copying.
       */
      private int []partition;

      public PartitionedRawDiskVer2BackingInfoImpl() {
      }

      public PartitionedRawDiskVer2BackingInfoImpl(final String deviceName,
                                                   final Boolean useAutoDetect,
                                                   final String descriptorFileName,
                                                   final String uuid,
                                                   final String changeId,
                                                   final String sharing,
                                                   final int []partition) {
         // Passes all six inherited values up through RawDiskVer2BackingInfoImpl, which in turn
         // hands deviceName and useAutoDetect to DeviceBackingInfoImpl.
         super(
               deviceName,
               useAutoDetect,
               descriptorFileName,
               uuid,
               changeId,
               sharing);
         this.partition = partition;
      }

      /**
       * Hands back the stored array itself, so writing into the returned array changes this
       * object's partitions.
       */
      public int []getPartition() {
         return this.partition;
      }

      public void setPartition(final int []partition) {
         this.partition = partition;
      }

      @Override
      public String toString() {
         // Writes out every inherited entry itself instead of calling super.toString. Any change
         // to the parent class's dump has to be repeated here to keep the two outputs aligned.
         final StringBuilder objString = new StringBuilder(360);
         objString.append("(vim.vm.device.PartitionedRawDiskVer2BackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i<this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("deviceName = ").append(this.getDeviceName()).append(",\n");
         objString.append("   ").append("useAutoDetect = ").append(this.isUseAutoDetect()).append(",\n");
         objString.append("   ").append("descriptorFileName = ").append(this.getDescriptorFileName()).append(",\n");
         objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
         objString.append("   ").append("changeId = ").append(this.getChangeId()).append(",\n");
         objString.append("   ").append("sharing = ").append(this.getSharing()).append(",\n");
         objString.append("   ").append("partition = ");
         if (this.getPartition() == null) {
            objString.append("null");
         } else {
            // Partition numbers are appended directly, without StringUtil.indent. For partitions 1
            // and 3 the block reads the label line, then "1," and "3" on their own indented lines,
            // then the closing bracket; an empty array prints just the label and the bracket.
            objString.append("(INT) [\n");
            for (int i = 0; i<this.getPartition().length; i++) {
               objString.append("      ").append(this.getPartition()[i]);
               if (i<this.getPartition().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * A file-based backing for a raw device mapping. It adds LUN and device identifiers, a
    * compatibility mode, disk mode, identifiers, delta settings, sharing and a parent link.
    */
   public static class RawDiskMappingVer1BackingInfoImpl
            extends
               VirtualDeviceImpl.FileBackingInfoImpl
            implements
               VirtualDisk.RawDiskMappingVer1BackingInfo {

      private static final long serialVersionUID = 1L;

      private String lunUuid;

      /**
       * This class declares its own deviceName field and accessors. It does not inherit them,
       * because it extends file backing rather than device backing.
       */
      private String deviceName;

      /**
       * compatibilityMode and diskMode are independent free-form strings. No combination of the
       * two is checked here.
       */
      private String compatibilityMode;

      private String diskMode;

      private String uuid;

      private String contentId;

      private String changeId;

      private VirtualDisk.RawDiskMappingVer1BackingInfo parent;

      private String deltaDiskFormat;

      private Integer deltaGrainSize;

      private String sharing;

      public RawDiskMappingVer1BackingInfoImpl() {
      }

      public RawDiskMappingVer1BackingInfoImpl(
              final String fileName,
              final ManagedObjectReference datastore,
              final String backingObjectId,
              final String lunUuid,
              final String deviceName,
              final String compatibilityMode,
              final String diskMode,
              final String uuid,
              final String contentId,
              final String changeId,
              final VirtualDisk.RawDiskMappingVer1BackingInfo parent,
              final String deltaDiskFormat,
              final Integer deltaGrainSize,
              final String sharing) {
         // Forwards the three file-location values. Ten of the eleven remaining parameters are
         // Strings, so their order must match the assignments below exactly.
         super(
               fileName,
               datastore,
               backingObjectId);
         this.lunUuid = lunUuid;
         this.deviceName = deviceName;
         this.compatibilityMode = compatibilityMode;
         this.diskMode = diskMode;
         this.uuid = uuid;
         this.contentId = contentId;
         this.changeId = changeId;
         this.parent = parent;
         this.deltaDiskFormat = deltaDiskFormat;
         this.deltaGrainSize = deltaGrainSize;
         this.sharing = sharing;
      }

      public String getLunUuid() {
         return this.lunUuid;
      }

      public void setLunUuid(final String lunUuid) {
         this.lunUuid = lunUuid;
      }

      public String getDeviceName() {
         return this.deviceName;
      }

      public void setDeviceName(final String deviceName) {
         this.deviceName = deviceName;
      }

      public String getCompatibilityMode() {
         return this.compatibilityMode;
      }

      public void setCompatibilityMode(final String compatibilityMode) {
         this.compatibilityMode = compatibilityMode;
      }

      public String getDiskMode() {
         return this.diskMode;
      }

      public void setDiskMode(final String diskMode) {
         this.diskMode = diskMode;
      }

      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(final String uuid) {
         this.uuid = uuid;
      }

      public String getContentId() {
         return this.contentId;
      }

      public void setContentId(final String contentId) {
         this.contentId = contentId;
      }

      public String getChangeId() {
         return this.changeId;
      }

      public void setChangeId(final String changeId) {
         this.changeId = changeId;
      }

      public VirtualDisk.RawDiskMappingVer1BackingInfo getParent() {
         return this.parent;
      }

      public void setParent(final VirtualDisk.RawDiskMappingVer1BackingInfo parent) {
         this.parent = parent;
      }

      public String getDeltaDiskFormat() {
         return this.deltaDiskFormat;
      }

      public void setDeltaDiskFormat(final String deltaDiskFormat) {
         this.deltaDiskFormat = deltaDiskFormat;
      }

      public Integer getDeltaGrainSize() {
         return this.deltaGrainSize;
      }

      public void setDeltaGrainSize(final Integer deltaGrainSize) {
         this.deltaGrainSize = deltaGrainSize;
      }

      public String getSharing() {
         return this.sharing;
      }

      public void setSharing(final String sharing) {
         this.sharing = sharing;
      }

      @Override
      public String toString() {
         // Prints the file location, then lunUuid through sharing in declaration order. The parent
         // chain is embedded in the middle, so parent ends with a comma.
         final StringBuilder objString = new StringBuilder(640);
         objString.append("(vim.vm.device.RawDiskMappingVer1BackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i<this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("fileName = ").append(this.getFileName()).append(",\n");
         objString.append("   ").append("datastore = ");
         if (this.getDatastore() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getDatastore(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("backingObjectId = ").append(this.getBackingObjectId()).append(",\n");
         objString.append("   ").append("lunUuid = ").append(this.getLunUuid()).append(",\n");
         objString.append("   ").append("deviceName = ").append(this.getDeviceName()).append(",\n");
         objString.append("   ").append("compatibilityMode = ").append(this.getCompatibilityMode()).append(",\n");
         objString.append("   ").append("diskMode = ").append(this.getDiskMode()).append(",\n");
         objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
         objString.append("   ").append("contentId = ").append(this.getContentId()).append(",\n");
         objString.append("   ").append("changeId = ").append(this.getChangeId()).append(",\n");
         objString.append("   ").append("parent = ");
         if (this.getParent() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getParent(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("deltaDiskFormat = ").append(this.getDeltaDiskFormat()).append(",\n");
         objString.append("   ").append("deltaGrainSize = ").append(this.getDeltaGrainSize()).append(",\n");
         objString.append("   ").append("sharing = ").append(this.getSharing()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * A file-based backing with a disk mode, two separate identifiers (uuid and volumeUUID), a
    * content and change identifier, and a parent link.
    */
   public static class LocalPMemBackingInfoImpl extends VirtualDeviceImpl.FileBackingInfoImpl
            implements
               VirtualDisk.LocalPMemBackingInfo {

      private static final long serialVersionUID = 1L;

      private String diskMode;

      private String uuid;

      /**
       * Kept separate from uuid. The two are set and printed independently, and neither is derived
       * from the other.
       */
      private String volumeUUID;

      private String contentId;

      private String changeId;

      private VirtualDisk.LocalPMemBackingInfo parent;

      public LocalPMemBackingInfoImpl() {
      }

      public LocalPMemBackingInfoImpl(final String fileName,
                                      final ManagedObjectReference datastore,
                                      final String backingObjectId,
                                      final String diskMode,
                                      final String uuid,
                                      final String volumeUUID,
                                      final String contentId,
                                      final String changeId,
                                      final VirtualDisk.LocalPMemBackingInfo parent) {
         // Forwards the file location and then stores the six remaining values as given.
         super(
               fileName,
               datastore,
               backingObjectId);
         this.diskMode = diskMode;
         this.uuid = uuid;
         this.volumeUUID = volumeUUID;
         this.contentId = contentId;
         this.changeId = changeId;
         this.parent = parent;
      }

      public String getDiskMode() {
         return this.diskMode;
      }

      public void setDiskMode(final String diskMode) {
         this.diskMode = diskMode;
      }

      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(final String uuid) {
         this.uuid = uuid;
      }

      public String getVolumeUUID() {
         return this.volumeUUID;
      }

      public void setVolumeUUID(final String volumeUUID) {
         this.volumeUUID = volumeUUID;
      }

      public String getContentId() {
         return this.contentId;
      }

      public void setContentId(final String contentId) {
         this.contentId = contentId;
      }

      public String getChangeId() {
         return this.changeId;
      }

      public void setChangeId(final String changeId) {
         this.changeId = changeId;
      }

      public VirtualDisk.LocalPMemBackingInfo getParent() {
         return this.parent;
      }

      public void setParent(final VirtualDisk.LocalPMemBackingInfo parent) {
         this.parent = parent;
      }

      @Override
      public String toString() {
         // Prints the file location, then the fields of this class with parent last, so the parent
         // line closes the block with a bare newline.
         final StringBuilder objString = new StringBuilder(440);
         objString.append("(vim.vm.device.LocalPMemBackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i<this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("fileName = ").append(this.getFileName()).append(",\n");
         objString.append("   ").append("datastore = ");
         if (this.getDatastore() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getDatastore(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("backingObjectId = ").append(this.getBackingObjectId()).append(",\n");
         objString.append("   ").append("diskMode = ").append(this.getDiskMode()).append(",\n");
         objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
         objString.append("   ").append("volumeUUID = ").append(this.getVolumeUUID()).append(",\n");
         objString.append("   ").append("contentId = ").append(this.getContentId()).append(",\n");
         objString.append("   ").append("changeId = ").append(this.getChangeId()).append(",\n");
         objString.append("   ").append("parent = ");
         if (this.getParent() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getParent(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Flash cache settings held by VirtualDiskImpl's vFlashCacheConfigInfo field. It extends
    * DynamicDataImpl directly, so it has the dynamic type and properties but no device or file
    * fields.
    */
   public static class VFlashCacheConfigInfoImpl extends DynamicDataImpl
            implements
               VirtualDisk.VFlashCacheConfigInfo {

      private static final long serialVersionUID = 1L;

      private String vFlashModule;

      /**
       * reservationInMB and blockSizeInKB are nullable Longs stored without unit conversion or
       * range checks. A null value prints as null in toString.
       */
      private Long reservationInMB;

      private String cacheConsistencyType;

      private String cacheMode;

      private Long blockSizeInKB;

      public VFlashCacheConfigInfoImpl() {
      }

      /**
       * There is no explicit super call, so DynamicDataImpl's no-argument constructor runs first,
       * and then the five arguments are assigned as given.
       */
      public VFlashCacheConfigInfoImpl(final String vFlashModule,
                                       final Long reservationInMB,
                                       final String cacheConsistencyType,
                                       final String cacheMode,
                                       final Long blockSizeInKB) {
         this.vFlashModule = vFlashModule;
         this.reservationInMB = reservationInMB;
         this.cacheConsistencyType = cacheConsistencyType;
         this.cacheMode = cacheMode;
         this.blockSizeInKB = blockSizeInKB;
      }

      public String getVFlashModule() {
         return this.vFlashModule;
      }

      public void setVFlashModule(final String vFlashModule) {
         this.vFlashModule = vFlashModule;
      }

      public Long getReservationInMB() {
         return this.reservationInMB;
      }

      public void setReservationInMB(final Long reservationInMB) {
         this.reservationInMB = reservationInMB;
      }

      public String getCacheConsistencyType() {
         return this.cacheConsistencyType;
      }

      public void setCacheConsistencyType(final String cacheConsistencyType) {
         this.cacheConsistencyType = cacheConsistencyType;
      }

      public String getCacheMode() {
         return this.cacheMode;
      }

      public void setCacheMode(final String cacheMode) {
         this.cacheMode = cacheMode;
      }

      public Long getBlockSizeInKB() {
         return this.blockSizeInKB;
      }

      public void setBlockSizeInKB(final Long blockSizeInKB) {
         this.blockSizeInKB = blockSizeInKB;
      }

      @Override
      public String toString() {
         // Prints the dynamic entries and then the five cache settings. With reservationInMB set
         // to 1024, that line reads "reservationInMB = 1024," and blockSizeInKB closes the block.
         final StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.vm.device.VFlashCacheConfigInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i<this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vFlashModule = ").append(this.getVFlashModule()).append(",\n");
         objString.append("   ").append("reservationInMB = ").append(this.getReservationInMB()).append(",\n");
         objString.append("   ").append("cacheConsistencyType = ").append(this.getCacheConsistencyType()).append(",\n");
         objString.append("   ").append("cacheMode = ").append(this.getCacheMode()).append(",\n");
         objString.append("   ").append("blockSizeInKB = ").append(this.getBlockSizeInKB()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Returns the primitive field, which is 0 when the capacity was never set. A reported 0
    * therefore cannot tell an unset capacity from a zero-sized one.
    */
   public long getCapacityInKB() {
      return this.capacityInKB;
   }

   /**
    * Accepts any long, including negative values. capacityInBytes is left untouched, so callers
    * that keep both in step must set each one.
    */
   public void setCapacityInKB(final long capacityInKB) {
      this.capacityInKB = capacityInKB;
   }

   public Long getCapacityInBytes() {
      return this.capacityInBytes;
   }

   public void setCapacityInBytes(final Long capacityInBytes) {
      this.capacityInBytes = capacityInBytes;
   }

   public SharesInfo getShares() {
      return this.shares;
   }

   public void setShares(final SharesInfo shares) {
      this.shares = shares;
   }

   public StorageResourceManager.IOAllocationInfo getStorageIOAllocation() {
      return this.storageIOAllocation;
   }

   public void setStorageIOAllocation(
                                      final StorageResourceManager.IOAllocationInfo storageIOAllocation) {
      this.storageIOAllocation = storageIOAllocation;
   }

   public String getDiskObjectId() {
      return this.diskObjectId;
   }

   public void setDiskObjectId(final String diskObjectId) {
      this.diskObjectId = diskObjectId;
   }

   public VirtualDisk.VFlashCacheConfigInfo getVFlashCacheConfigInfo() {
      return this.vFlashCacheConfigInfo;
   }

   public void setVFlashCacheConfigInfo(
                                        final VirtualDisk.VFlashCacheConfigInfo vFlashCacheConfigInfo) {
      this.vFlashCacheConfigInfo = vFlashCacheConfigInfo;
   }

   /**
    * Returns the stored array itself rather than a copy, so changes made through the returned
    * array are seen by this object and by toString.
    */
   public String []getIofilter() {
      return this.iofilter;
   }

   public void setIofilter(final String []iofilter) {
      this.iofilter = iofilter;
   }

   public ID getVDiskId() {
      return this.vDiskId;
   }

   public void setVDiskId(final ID vDiskId) {
      this.vDiskId = vDiskId;
   }

   public String getVirtualDiskFormat() {
      return this.virtualDiskFormat;
   }

   public void setVirtualDiskFormat(final String virtualDiskFormat) {
      this.virtualDiskFormat = virtualDiskFormat;
   }

   /**
    * Reads the same field as getNativeUnmanagedLinkedClone, and can return null. toString uses
    * this accessor.
    */
   public Boolean isNativeUnmanagedLinkedClone() {
      return this.nativeUnmanagedLinkedClone;
   }

   public Boolean getNativeUnmanagedLinkedClone() {
      return this.nativeUnmanagedLinkedClone;
   }

   public void setNativeUnmanagedLinkedClone(
                                             final Boolean nativeUnmanagedLinkedClone) {
      this.nativeUnmanagedLinkedClone = nativeUnmanagedLinkedClone;
   }

   /**
    * Returns the stored array reference. Null means no filters were set, while an empty array
    * prints as an empty bracket block.
    */
   public BaseIndependentFilterSpec []getIndependentFilters() {
      return this.independentFilters;
   }

   public void setIndependentFilters(
                                     final BaseIndependentFilterSpec []independentFilters) {
      this.independentFilters = independentFilters;
   }

   @Override
   public String toString() {
      // Lists the dynamic entries, then the inherited device entries from key to numaNode, then
      // the disk fields in declaration order. independentFilters is the final entry.
      final StringBuilder objString = new StringBuilder(840);
      objString.append("(vim.vm.device.VirtualDisk) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i<this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // key is printed through the inherited getter. Unlike controllerKey and unitNumber, it is an
      // int in the constructor, so it always shows a number, 0 when built with the no-argument
      // constructor.
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("deviceInfo = ");
      if (this.getDeviceInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDeviceInfo(), false));
      }
      objString.append(",\n");
      // Whatever backing object is held is rendered here by its own toString. If it is one of the
      // nested backings above, its whole parent chain appears inside this disk's dump.
      objString.append("   ").append("backing = ");
      if (this.getBacking() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getBacking(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("connectable = ");
      if (this.getConnectable() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getConnectable(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("slotInfo = ");
      if (this.getSlotInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSlotInfo(), false));
      }
      objString.append(",\n");
      // controllerKey, unitNumber and numaNode are Integer values from the superclass, so each one
      // prints null when unset.
      objString.append("   ").append("controllerKey = ").append(this.getControllerKey()).append(",\n");
      objString.append("   ").append("unitNumber = ").append(this.getUnitNumber()).append(",\n");
      objString.append("   ").append("numaNode = ").append(this.getNumaNode()).append(",\n");
      // Both capacity lines are printed side by side as stored. A fresh object shows "capacityInKB
      // = 0" next to "capacityInBytes = null".
      objString.append("   ").append("capacityInKB = ").append(this.getCapacityInKB()).append(",\n");
      objString.append("   ").append("capacityInBytes = ").append(this.getCapacityInBytes()).append(",\n");
      objString.append("   ").append("shares = ");
      if (this.getShares() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getShares(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("storageIOAllocation = ");
      if (this.getStorageIOAllocation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getStorageIOAllocation(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("diskObjectId = ").append(this.getDiskObjectId()).append(",\n");
      objString.append("   ").append("vFlashCacheConfigInfo = ");
      if (this.getVFlashCacheConfigInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVFlashCacheConfigInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("iofilter = ");
      if (this.getIofilter() == null) {
         objString.append("null");
      } else {
         // iofilter strings are appended without StringUtil.indent, and a null element prints as
         // null. With two filters, the first line gets a trailing comma and the second does not.
         objString.append("(STRING) [\n");
         for (int i = 0; i<this.getIofilter().length; i++) {
            objString.append("      ").append(this.getIofilter()[i]);
            if (i<this.getIofilter().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vDiskId = ");
      if (this.getVDiskId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVDiskId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("virtualDiskFormat = ").append(this.getVirtualDiskFormat()).append(",\n");
      // Printed through the is-accessor. A null value appears as null, because
      // StringBuilder.append(Object) writes that word for a null reference.
      objString.append("   ")
               .append("nativeUnmanagedLinkedClone = ")
               .append(this.isNativeUnmanagedLinkedClone())
               .append(",\n");
      objString.append("   ").append("independentFilters = ");
      if (this.getIndependentFilters() == null) {
         objString.append("null");
      } else {
         // Each filter spec is rendered like a dynamic property: its own toString, passed through
         // StringUtil.indent with true, with commas between elements but not after the last.
         objString.append("(vim.vm.BaseIndependentFilterSpec) [\n");
         for (int i = 0; i<this.getIndependentFilters().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getIndependentFilters()[i], true));
            if (i<this.getIndependentFilters().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // independentFilters is the last entry, so its block is followed by a bare newline and the
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
