/*
 * Holds disk-related values as mutable data objects and renders each object as indented,
 * multi-line text. Every nested class extends DynamicDataImpl, takes its values either through an
 * all-fields constructor or through setters, and stores them as given without checks. The spec
 * classes form a chain: VirtualDiskSpecImpl holds the two shared strings,
 * FileBackedVirtualDiskSpecImpl and DeviceBackedVirtualDiskSpecImpl each extend it, and
 * SeSparseVirtualDiskSpecImpl extends the file-backed one. VirtualDiskInfoImpl nests a DiskUnit
 * and ObjectInfoImpl nests an ObjectTag array, and each toString embeds the nested object's own
 * text. Instances share no state, and no call order is needed beyond setting a field before
 * reading it.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualDiskManager;
import com.vmware.vim.binding.vim.encryption.CryptoSpec;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Serves only as a container for the static nested classes below; it has no fields or methods of
 * its own, so each nested class is built on its own as VirtualDiskManager_Impl.Name.
 */
public class VirtualDiskManager_Impl {

   /**
    * Base spec holding two strings. The file-backed and device-backed subclasses pass these two
    * values up through super(...), so they stay in this class's private fields and subclasses read
    * them only through the getters.
    */
   public static class VirtualDiskSpecImpl
      extends
         DynamicDataImpl
      implements
         VirtualDiskManager.VirtualDiskSpec {

      /**
       * Fixed at 1 for Java serialization; if it were changed, bytes written by an older build
       * would fail to deserialize with InvalidClassException. The same rule holds for each nested
       * class below.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Free-form text: no setter or constructor compares it against a set of allowed values, so
       * any string, including null, is stored and printed.
       */
      private String diskType;

      private String adapterType;

      /**
       * Leaves both fields null; toString then prints the word null for each.
       */
      public VirtualDiskSpecImpl() {
      }

      /**
       * Assigns both arguments as they are, with no null or format check.
       */
      public VirtualDiskSpecImpl(
         String diskType,
         String adapterType) {

         this.diskType = diskType;
         this.adapterType = adapterType;
      }

      public String getDiskType() {
         return diskType;
      }

      public void setDiskType(String diskType) {
         this.diskType = diskType;
      }

      public String getAdapterType() {
         return adapterType;
      }

      public void setAdapterType(String adapterType) {
         this.adapterType = adapterType;
      }

      @Override
      public String toString() {
         // 160 is only a starting capacity; StringBuilder grows on its own when the text gets
         // longer, so the number has no effect on the result.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.VirtualDiskSpec) {\n");
         objString.append("   ").append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
         // A null array prints as the bare word null. An empty array takes the else branch and
         // prints the type label, then a line holding only three spaces and the closing bracket.
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element goes on its own line after six spaces. The "" + element concatenation
            // turns a null element into the text null, so StringUtil.indent always receives a
            // non-null string.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString
                  .append("      ")
                  .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Places a comma after every element but the last. For two elements, i = 0 gets a
               // comma and i = 1, which equals length - 1, does not.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Runs after both branches, so the separator after dynamicProperty appears whether the
         // array is null or not.
         objString.append(",\n");
         objString.append("   ").append("diskType = ").append(getDiskType())
            .append(",\n");
         // The last field ends with a bare newline and no comma. A field added after it has to
         // move the comma here, or the output loses its separator.
         objString.append("   ").append("adapterType = ")
            .append(getAdapterType()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Descriptive record of a disk, separate from the spec chain above: it extends DynamicDataImpl
    * directly and shares no fields with VirtualDiskSpecImpl, even though both have a diskType.
    */
   public static class VirtualDiskInfoImpl
      extends
         DynamicDataImpl
      implements
         VirtualDiskManager.VirtualDiskInfo {

      private static final long serialVersionUID = 1L;

      /**
       * Holds a DiskUnit object; toString embeds that object's own text rather than printing its
       * fields one by one.
       */
      private VirtualDiskManager.DiskUnit unit;

      private String diskType;

      private String parent;

      /**
       * Boxed so it can be null, a third state distinct from true and false.
       */
      private Boolean nativeSnapshotSupported;

      private String backingObjectId;

      public VirtualDiskInfoImpl() {
      }

      public VirtualDiskInfoImpl(
         VirtualDiskManager.DiskUnit unit,
         String diskType,
         String parent,
         Boolean nativeSnapshotSupported,
         String backingObjectId) {

         this.unit = unit;
         this.diskType = diskType;
         this.parent = parent;
         this.nativeSnapshotSupported = nativeSnapshotSupported;
         this.backingObjectId = backingObjectId;
      }

      public VirtualDiskManager.DiskUnit getUnit() {
         return unit;
      }

      public void setUnit(VirtualDiskManager.DiskUnit unit) {
         this.unit = unit;
      }

      public String getDiskType() {
         return diskType;
      }

      public void setDiskType(String diskType) {
         this.diskType = diskType;
      }

      public String getParent() {
         return parent;
      }

      public void setParent(String parent) {
         this.parent = parent;
      }

      /**
       * Returns the same field as getNativeSnapshotSupported. Code that unboxes the result into a
       * primitive boolean throws NullPointerException when the field is null.
       */
      public Boolean isNativeSnapshotSupported() {
         return nativeSnapshotSupported;
      }

      public Boolean getNativeSnapshotSupported() {
         return nativeSnapshotSupported;
      }

      public void setNativeSnapshotSupported(Boolean nativeSnapshotSupported) {
         this.nativeSnapshotSupported = nativeSnapshotSupported;
      }

      public String getBackingObjectId() {
         return backingObjectId;
      }

      public void setBackingObjectId(String backingObjectId) {
         this.backingObjectId = backingObjectId;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.VirtualDiskInfo) {\n");
         objString.append("   ").append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString
                  .append("      ")
                  .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("unit = ");
         // A null unit prints as the bare word null. Otherwise the unit's toString text goes to
         // StringUtil.indent with false, whereas array elements in this file pass true.
         if (getUnit() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getUnit(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("diskType = ").append(getDiskType())
            .append(",\n");
         objString.append("   ").append("parent = ").append(getParent())
            .append(",\n");
         // Reads the field through the is-form accessor. StringBuilder prints a null Boolean as
         // the word null, so no null check is needed here, unlike for unit.
         objString.append("   ").append("nativeSnapshotSupported = ")
            .append(isNativeSnapshotSupported()).append(",\n");
         objString.append("   ").append("backingObjectId = ")
            .append(getBackingObjectId()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Adds capacityKb, a ProfileSpec array and a CryptoSpec to the base spec.
    * SeSparseVirtualDiskSpecImpl extends this class, so a change to these fields or to the
    * constructor order also touches that subclass.
    */
   public static class FileBackedVirtualDiskSpecImpl
      extends
         VirtualDiskSpecImpl
      implements
         VirtualDiskManager.FileBackedVirtualDiskSpec {

      private static final long serialVersionUID = 1L;

      /**
       * A primitive long, so it cannot be unset: the no-arg constructor leaves it at 0, and
       * toString prints 0 rather than null.
       */
      private long capacityKb;

      /**
       * Kept as the very array reference passed in. Later changes by the caller to that array's
       * elements show up here and in toString.
       */
      private ProfileSpec[] profile;

      private CryptoSpec crypto;

      public FileBackedVirtualDiskSpecImpl() {
      }

      public FileBackedVirtualDiskSpecImpl(
         String diskType,
         String adapterType,
         long capacityKb,
         ProfileSpec[] profile,
         CryptoSpec crypto) {
         // The two base fields are handed to VirtualDiskSpecImpl. Java requires this call as the
         // first statement, so the three new fields are assigned only after it returns.
         super(
            diskType,
            adapterType);

         this.capacityKb = capacityKb;
         this.profile = profile;
         this.crypto = crypto;
      }

      public long getCapacityKb() {
         return capacityKb;
      }

      public void setCapacityKb(long capacityKb) {
         this.capacityKb = capacityKb;
      }

      public ProfileSpec[] getProfile() {
         return profile;
      }

      /**
       * Stores the reference with no copy and no null check; null makes toString print null for
       * profile.
       */
      public void setProfile(ProfileSpec[] profile) {
         this.profile = profile;
      }

      public CryptoSpec getCrypto() {
         return crypto;
      }

      public void setCrypto(CryptoSpec crypto) {
         this.crypto = crypto;
      }

      @Override
      public String toString() {
         // Does not call super.toString; it re-emits diskType and adapterType itself. A field
         // added to VirtualDiskSpecImpl therefore has to be added by hand to this method and to
         // each other subclass toString.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.FileBackedVirtualDiskSpec) {\n");
         objString.append("   ").append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString
                  .append("      ")
                  .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // The parent's private fields are reached through the inherited getters, which return
         // whatever the super constructor or the setters stored.
         objString.append("   ").append("diskType = ").append(getDiskType())
            .append(",\n");
         objString.append("   ").append("adapterType = ")
            .append(getAdapterType()).append(",\n");
         // Printed as a plain number, 0 when never set.
         objString.append("   ").append("capacityKb = ")
            .append(getCapacityKb()).append(",\n");
         // Same list layout as dynamicProperty, with the label vim.vm.ProfileSpec. A null array
         // prints null, and an empty array prints the label followed by the closing bracket line.
         objString.append("   ").append("profile = ");
         if (getProfile() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vm.ProfileSpec) [\n");
            for (int i = 0; i < getProfile().length; i++) {
               objString
                  .append("      ")
                  .append(StringUtil.indent("" + getProfile()[i], true));
               if (i < getProfile().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("crypto = ");
         // crypto is a single object, so it goes to StringUtil.indent with false, like other
         // single nested objects, after a null check that prints the bare word.
         if (getCrypto() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getCrypto(), false));
         }
         // crypto is the last field in this class, so it ends with a newline and no comma; the
         // subclass's toString ends it with a comma instead.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Extends the file-backed spec with a single boxed grain size. Its constructor forwards the
    * other five values up the chain: the first two reach VirtualDiskSpecImpl and the next three
    * reach FileBackedVirtualDiskSpecImpl.
    */
   public static class SeSparseVirtualDiskSpecImpl
      extends
         FileBackedVirtualDiskSpecImpl
      implements
         VirtualDiskManager.SeSparseVirtualDiskSpec {

      private static final long serialVersionUID = 1L;

      /**
       * Boxed Integer, so null can stand for "not given", unlike the primitive capacityKb
       * inherited from the parent; toString prints null in that case.
       */
      private Integer grainSizeKb;

      public SeSparseVirtualDiskSpecImpl() {
      }

      public SeSparseVirtualDiskSpecImpl(
         String diskType,
         String adapterType,
         long capacityKb,
         ProfileSpec[] profile,
         CryptoSpec crypto,
         Integer grainSizeKb) {
         // Argument order must match FileBackedVirtualDiskSpecImpl's constructor exactly. Swapping
         // diskType and adapterType would still compile, because both are Strings.
         super(
            diskType,
            adapterType,
            capacityKb,
            profile,
            crypto);

         this.grainSizeKb = grainSizeKb;
      }

      public Integer getGrainSizeKb() {
         return grainSizeKb;
      }

      public void setGrainSizeKb(Integer grainSizeKb) {
         this.grainSizeKb = grainSizeKb;
      }

      @Override
      public String toString() {
         // Copies the full field list of both ancestors and adds grainSizeKb last; 320 is only an
         // initial capacity.
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.SeSparseVirtualDiskSpec) {\n");
         objString.append("   ").append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString
                  .append("      ")
                  .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("diskType = ").append(getDiskType())
            .append(",\n");
         objString.append("   ").append("adapterType = ")
            .append(getAdapterType()).append(",\n");
         objString.append("   ").append("capacityKb = ")
            .append(getCapacityKb()).append(",\n");
         objString.append("   ").append("profile = ");
         if (getProfile() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vm.ProfileSpec) [\n");
            for (int i = 0; i < getProfile().length; i++) {
               objString
                  .append("      ")
                  .append(StringUtil.indent("" + getProfile()[i], true));
               if (i < getProfile().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("crypto = ");
         if (getCrypto() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getCrypto(), false));
         }
         // Here crypto ends with a comma because grainSizeKb follows, where the parent's toString
         // ended crypto with a bare newline.
         objString.append(",\n");
         objString.append("   ").append("grainSizeKb = ")
            .append(getGrainSizeKb()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Sibling of the file-backed spec: it adds one device string to the base pair and has no
    * capacity, profile or crypto fields.
    */
   public static class DeviceBackedVirtualDiskSpecImpl
      extends
         VirtualDiskSpecImpl
      implements
         VirtualDiskManager.DeviceBackedVirtualDiskSpec {

      private static final long serialVersionUID = 1L;

      /**
       * Stored as given; no format or null check.
       */
      private String device;

      public DeviceBackedVirtualDiskSpecImpl() {
      }

      public DeviceBackedVirtualDiskSpecImpl(
         String diskType,
         String adapterType,
         String device) {
         // Only the two shared strings go up to VirtualDiskSpecImpl; device is assigned
         // afterwards.
         super(
            diskType,
            adapterType);

         this.device = device;
      }

      public String getDevice() {
         return device;
      }

      public void setDevice(String device) {
         this.device = device;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.DeviceBackedVirtualDiskSpec) {\n");
         objString.append("   ").append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString
                  .append("      ")
                  .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("diskType = ").append(getDiskType())
            .append(",\n");
         objString.append("   ").append("adapterType = ")
            .append(getAdapterType()).append(",\n");
         // device is the last field, so it closes with a newline and no comma.
         objString.append("   ").append("device = ").append(getDevice())
            .append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Pairs a child file name and a parent file name, each with its own datacenter reference, plus
    * one boolean flag. All five values are stored as given.
    */
   public static class ReparentSpecImpl
      extends
         DynamicDataImpl
      implements
         VirtualDiskManager.ReparentSpec {

      private static final long serialVersionUID = 1L;

      private String childFilename;

      /**
       * Nullable object reference; toString prints its text through StringUtil.indent when present
       * and the word null when absent.
       */
      private ManagedObjectReference childDatacenter;

      private String parentFilename;

      private ManagedObjectReference parentDatacenter;

      /**
       * A primitive boolean, so the no-arg constructor leaves it false and it can never be null;
       * it has only an is-form accessor.
       */
      private boolean markParentShared;

      public ReparentSpecImpl() {
      }

      public ReparentSpecImpl(
         String childFilename,
         ManagedObjectReference childDatacenter,
         String parentFilename,
         ManagedObjectReference parentDatacenter,
         boolean markParentShared) {

         this.childFilename = childFilename;
         this.childDatacenter = childDatacenter;
         this.parentFilename = parentFilename;
         this.parentDatacenter = parentDatacenter;
         this.markParentShared = markParentShared;
      }

      public String getChildFilename() {
         return childFilename;
      }

      public void setChildFilename(String childFilename) {
         this.childFilename = childFilename;
      }

      public ManagedObjectReference getChildDatacenter() {
         return childDatacenter;
      }

      public void setChildDatacenter(ManagedObjectReference childDatacenter) {
         this.childDatacenter = childDatacenter;
      }

      public String getParentFilename() {
         return parentFilename;
      }

      public void setParentFilename(String parentFilename) {
         this.parentFilename = parentFilename;
      }

      public ManagedObjectReference getParentDatacenter() {
         return parentDatacenter;
      }

      public void setParentDatacenter(ManagedObjectReference parentDatacenter) {
         this.parentDatacenter = parentDatacenter;
      }

      public boolean isMarkParentShared() {
         return markParentShared;
      }

      public void setMarkParentShared(boolean markParentShared) {
         this.markParentShared = markParentShared;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.ReparentSpec) {\n");
         objString.append("   ").append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString
                  .append("      ")
                  .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("childFilename = ")
            .append(getChildFilename()).append(",\n");
         // Same null check as for the parent datacenter below; both references are optional as far
         // as this class is concerned.
         objString.append("   ").append("childDatacenter = ");
         if (getChildDatacenter() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getChildDatacenter(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("parentFilename = ")
            .append(getParentFilename()).append(",\n");
         objString.append("   ").append("parentDatacenter = ");
         if (getParentDatacenter() == null) {
            objString.append("null");
         } else {
            objString
               .append(StringUtil.indent("" + getParentDatacenter(), false));
         }
         objString.append(",\n");
         // The boolean is the last field and always prints as true or false.
         objString.append("   ").append("markParentShared = ")
            .append(isMarkParentShared()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Holds a name and a datacenter reference. A VirtualDiskInfoImpl keeps one of these in its unit
    * field and embeds this toString output in its own text.
    */
   public static class DiskUnitImpl
      extends
         DynamicDataImpl
      implements
         VirtualDiskManager.DiskUnit {

      private static final long serialVersionUID = 1L;

      private String name;

      private ManagedObjectReference datacenter;

      public DiskUnitImpl() {
      }

      /**
       * Accepts null for either argument; nothing is checked.
       */
      public DiskUnitImpl(String name, ManagedObjectReference datacenter) {

         this.name = name;
         this.datacenter = datacenter;
      }

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public ManagedObjectReference getDatacenter() {
         return datacenter;
      }

      public void setDatacenter(ManagedObjectReference datacenter) {
         this.datacenter = datacenter;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.DiskUnit) {\n");
         objString.append("   ").append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString
                  .append("      ")
                  .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName())
            .append(",\n");
         objString.append("   ").append("datacenter = ");
         if (getDatacenter() == null) {
            objString.append("null");
         } else {
            // The datacenter is the last field; a null reference prints as null and is not passed
            // to StringUtil.indent.
            objString.append(StringUtil.indent("" + getDatacenter(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * A plain string key and value pair. ObjectInfoImpl holds an array of these, and toString
    * output from each element is embedded in ObjectInfoImpl's tags list.
    */
   public static class ObjectTagImpl
      extends
         DynamicDataImpl
      implements
         VirtualDiskManager.ObjectTag {

      private static final long serialVersionUID = 1L;

      private String key;

      private String value;

      public ObjectTagImpl() {
      }

      /**
       * Nothing checks for a null or empty key, and the class has no uniqueness check, so an array
       * in ObjectInfoImpl can hold two tags with the same key.
       */
      public ObjectTagImpl(String key, String value) {

         this.key = key;
         this.value = value;
      }

      public String getKey() {
         return key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      public String getValue() {
         return value;
      }

      public void setValue(String value) {
         this.value = value;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.ObjectTag) {\n");
         objString.append("   ").append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString
                  .append("      ")
                  .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ").append(getKey())
            .append(",\n");
         objString.append("   ").append("value = ").append(getValue())
            .append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * The largest record, mixing primitive fields, which default to false or 0, with boxed fields,
    * which default to null and print as null. Whether a field is primitive or boxed decides how a
    * missing value shows up.
    */
   public static class ObjectInfoImpl
      extends
         DynamicDataImpl
      implements
         VirtualDiskManager.ObjectInfo {

      private static final long serialVersionUID = 1L;

      private String objectType;

      /**
       * Primitive, so false by default and never null.
       */
      private boolean managed;

      /**
       * Boxed, so null is possible; exposed through both isRunningPoint and getRunningPoint, which
       * return the same field.
       */
      private Boolean runningPoint;

      /**
       * Boxed Long; unboxing a null value into a long throws NullPointerException.
       */
      private Long contentID;

      private String descriptorPath;

      private String parentUri;

      private String policy;

      /**
       * sizeKb and allocatedSizeKb are primitive longs that default to 0, while unsharedSizeKb and
       * totalAllocatedSizeKb are boxed and default to null.
       */
      private long sizeKb;

      private long allocatedSizeKb;

      private Long unsharedSizeKb;

      private Long totalAllocatedSizeKb;

      /**
       * Both arrays are stored by reference, so later changes by the caller to their elements are
       * visible here.
       */
      private VirtualDiskManager.ObjectTag[] tags;

      private String[] dependents;

      private Boolean nativeSnapshotSupported;

      private Boolean nativeLinkedClone;

      public ObjectInfoImpl() {
      }

      /**
       * Fifteen positional parameters with several of the same type: sizeKb and allocatedSizeKb
       * are both long, and most others are String or Long. Swapping two of them compiles without
       * error and silently stores the wrong values.
       */
      public ObjectInfoImpl(
         String objectType,
         boolean managed,
         Boolean runningPoint,
         Long contentID,
         String descriptorPath,
         String parentUri,
         String policy,
         long sizeKb,
         long allocatedSizeKb,
         Long unsharedSizeKb,
         Long totalAllocatedSizeKb,
         VirtualDiskManager.ObjectTag[] tags,
         String[] dependents,
         Boolean nativeSnapshotSupported,
         Boolean nativeLinkedClone) {

         this.objectType = objectType;
         this.managed = managed;
         this.runningPoint = runningPoint;
         this.contentID = contentID;
         this.descriptorPath = descriptorPath;
         this.parentUri = parentUri;
         this.policy = policy;
         this.sizeKb = sizeKb;
         this.allocatedSizeKb = allocatedSizeKb;
         this.unsharedSizeKb = unsharedSizeKb;
         this.totalAllocatedSizeKb = totalAllocatedSizeKb;
         this.tags = tags;
         this.dependents = dependents;
         this.nativeSnapshotSupported = nativeSnapshotSupported;
         this.nativeLinkedClone = nativeLinkedClone;
      }

      public String getObjectType() {
         return objectType;
      }

      public void setObjectType(String objectType) {
         this.objectType = objectType;
      }

      /**
       * Primitive accessor; callers never need a null check.
       */
      public boolean isManaged() {
         return managed;
      }

      public void setManaged(boolean managed) {
         this.managed = managed;
      }

      /**
       * Same field as getRunningPoint; toString uses this form.
       */
      public Boolean isRunningPoint() {
         return runningPoint;
      }

      public Boolean getRunningPoint() {
         return runningPoint;
      }

      public void setRunningPoint(Boolean runningPoint) {
         this.runningPoint = runningPoint;
      }

      public Long getContentID() {
         return contentID;
      }

      public void setContentID(Long contentID) {
         this.contentID = contentID;
      }

      public String getDescriptorPath() {
         return descriptorPath;
      }

      public void setDescriptorPath(String descriptorPath) {
         this.descriptorPath = descriptorPath;
      }

      public String getParentUri() {
         return parentUri;
      }

      public void setParentUri(String parentUri) {
         this.parentUri = parentUri;
      }

      public String getPolicy() {
         return policy;
      }

      public void setPolicy(String policy) {
         this.policy = policy;
      }

      public long getSizeKb() {
         return sizeKb;
      }

      public void setSizeKb(long sizeKb) {
         this.sizeKb = sizeKb;
      }

      public long getAllocatedSizeKb() {
         return allocatedSizeKb;
      }

      public void setAllocatedSizeKb(long allocatedSizeKb) {
         this.allocatedSizeKb = allocatedSizeKb;
      }

      public Long getUnsharedSizeKb() {
         return unsharedSizeKb;
      }

      public void setUnsharedSizeKb(Long unsharedSizeKb) {
         this.unsharedSizeKb = unsharedSizeKb;
      }

      public Long getTotalAllocatedSizeKb() {
         return totalAllocatedSizeKb;
      }

      public void setTotalAllocatedSizeKb(Long totalAllocatedSizeKb) {
         this.totalAllocatedSizeKb = totalAllocatedSizeKb;
      }

      public VirtualDiskManager.ObjectTag[] getTags() {
         return tags;
      }

      public void setTags(VirtualDiskManager.ObjectTag[] tags) {
         this.tags = tags;
      }

      public String[] getDependents() {
         return dependents;
      }

      public void setDependents(String[] dependents) {
         this.dependents = dependents;
      }

      public Boolean isNativeSnapshotSupported() {
         return nativeSnapshotSupported;
      }

      public Boolean getNativeSnapshotSupported() {
         return nativeSnapshotSupported;
      }

      public void setNativeSnapshotSupported(Boolean nativeSnapshotSupported) {
         this.nativeSnapshotSupported = nativeSnapshotSupported;
      }

      public Boolean isNativeLinkedClone() {
         return nativeLinkedClone;
      }

      public Boolean getNativeLinkedClone() {
         return nativeLinkedClone;
      }

      public void setNativeLinkedClone(Boolean nativeLinkedClone) {
         this.nativeLinkedClone = nativeLinkedClone;
      }

      @Override
      public String toString() {
         // 680 is only a starting capacity for the longest field list here; the builder grows as
         // needed.
         StringBuilder objString = new StringBuilder(680);
         objString.append("(vim.ObjectInfo) {\n");
         objString.append("   ").append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString
                  .append("      ")
                  .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("objectType = ").append(getObjectType())
            .append(",\n");
         objString.append("   ").append("managed = ").append(isManaged())
            .append(",\n");
         objString.append("   ").append("runningPoint = ")
            .append(isRunningPoint()).append(",\n");
         objString.append("   ").append("contentID = ").append(getContentID())
            .append(",\n");
         objString.append("   ").append("descriptorPath = ")
            .append(getDescriptorPath()).append(",\n");
         objString.append("   ").append("parentUri = ").append(getParentUri())
            .append(",\n");
         objString.append("   ").append("policy = ").append(getPolicy())
            .append(",\n");
         objString.append("   ").append("sizeKb = ").append(getSizeKb())
            .append(",\n");
         objString.append("   ").append("allocatedSizeKb = ")
            .append(getAllocatedSizeKb()).append(",\n");
         objString.append("   ").append("unsharedSizeKb = ")
            .append(getUnsharedSizeKb()).append(",\n");
         objString.append("   ").append("totalAllocatedSizeKb = ")
            .append(getTotalAllocatedSizeKb()).append(",\n");
         // Each tag's toString text is passed through StringUtil.indent on its own line, with the
         // same comma rule as dynamicProperty: with three tags, only the third has no comma.
         objString.append("   ").append("tags = ");
         if (getTags() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.ObjectTag) [\n");
            for (int i = 0; i < getTags().length; i++) {
               objString
                  .append("      ")
                  .append(StringUtil.indent("" + getTags()[i], true));
               if (i < getTags().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("dependents = ");
         if (getDependents() == null) {
            objString.append("null");
         } else {
            // Strings are appended as they are, without StringUtil.indent, under the label STRING;
            // a null element prints as the word null.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getDependents().length; i++) {
               objString.append("      ").append(getDependents()[i]);
               if (i < getDependents().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Both trailing Booleans use the is-form accessors; the last one ends with a newline and
         // no comma.
         objString.append("   ").append("nativeSnapshotSupported = ")
            .append(isNativeSnapshotSupported()).append(",\n");
         objString.append("   ").append("nativeLinkedClone = ")
            .append(isNativeLinkedClone()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Holds two path strings, one for a parent disk and one for a child disk. They are stored
    * without checks, so nothing requires them to differ or to be non-null.
    */
   public static class ChildDiskSpecImpl
      extends
         DynamicDataImpl
      implements
         VirtualDiskManager.ChildDiskSpec {

      private static final long serialVersionUID = 1L;

      private String parentDiskPath;

      private String childDiskPath;

      public ChildDiskSpecImpl() {
      }

      /**
       * Takes the parent path first and the child path second; both are Strings, so a reversed
       * call still compiles.
       */
      public ChildDiskSpecImpl(String parentDiskPath, String childDiskPath) {

         this.parentDiskPath = parentDiskPath;
         this.childDiskPath = childDiskPath;
      }

      public String getParentDiskPath() {
         return parentDiskPath;
      }

      public void setParentDiskPath(String parentDiskPath) {
         this.parentDiskPath = parentDiskPath;
      }

      public String getChildDiskPath() {
         return childDiskPath;
      }

      public void setChildDiskPath(String childDiskPath) {
         this.childDiskPath = childDiskPath;
      }

      @Override
      public String toString() {
         // 160 is only an initial capacity; the output layout matches the other classes: header,
         // dynamic fields, then the two paths.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.ChildDiskSpec) {\n");
         objString.append("   ").append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString
                  .append("      ")
                  .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("parentDiskPath = ")
            .append(getParentDiskPath()).append(",\n");
         // The child path is the last field, so it ends with a newline and no comma before the
         // closing brace.
         objString.append("   ").append("childDiskPath = ")
            .append(getChildDiskPath()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

}
