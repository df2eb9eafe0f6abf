/*
 * Holds plain data types as static nested classes, each extending DynamicDataImpl and implementing
 * the matching nested interface of LowLevelProvisioningManager. Values enter through the
 * all-fields constructor or the setters and leave through the getters; none of these validate,
 * copy or transform anything. Each toString builds a multi-line text in the same order: a header
 * naming the vim.host type, then dynamicType, then dynamicProperty, then the class's own fields in
 * declaration order. The classes share no state and need no call order; toString simply reads
 * whatever the fields hold when it is called.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.LowLevelProvisioningManager;
import com.vmware.vim.binding.vim.vm.FaultToleranceConfigInfo;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *  @see com.vmware.vim.binding.vim.host.LowLevelProvisioningManager
 */
public class LowLevelProvisioningManager_Impl {

   /**
    * Three int values with no range rules in this class. A fresh instance from the no-argument
    * constructor reads 0 for every one of them until a setter or the full constructor sets them.
    */
   public static class PromoteDisksSpecImpl extends DynamicDataImpl implements LowLevelProvisioningManager.PromoteDisksSpec {
      /**
       * @see LowLevelProvisioningManager.PromoteDisksSpec#getDiskId()
       */
      private int diskId;
      /**
       * @see LowLevelProvisioningManager.PromoteDisksSpec#getOffsetFromBottom()
       */
      private int offsetFromBottom;
      /**
       * @see LowLevelProvisioningManager.PromoteDisksSpec#getNumLinks()
       */
      private int numLinks;

      /**
       * Leaves diskId, offsetFromBottom and numLinks at Java's default of 0, so callers must set
       * each value they need through the setters.
       */
      public PromoteDisksSpecImpl() {
      }

      /**
       * Stores the three arguments in order without checks, so negative or zero values are kept
       * exactly as given and show up unchanged in toString.
       */
      public PromoteDisksSpecImpl(
         int diskId,
         int offsetFromBottom,
         int numLinks)
      {
         this.diskId = diskId;
         this.offsetFromBottom = offsetFromBottom;
         this.numLinks = numLinks;
      }

      public int getDiskId() {
         return this.diskId;
      }

      /**
       * Overwrites the previous value with no bounds check; the same holds for the other two
       * setters of this class.
       */
      public void setDiskId(int diskId) {
         this.diskId = diskId;
      }

      public int getOffsetFromBottom() {
         return this.offsetFromBottom;
      }

      public void setOffsetFromBottom(int offsetFromBottom) {
         this.offsetFromBottom = offsetFromBottom;
      }

      public int getNumLinks() {
         return this.numLinks;
      }

      public void setNumLinks(int numLinks) {
         this.numLinks = numLinks;
      }

      /**
       * Java serialization compares this fixed id when reading a stored instance, so changing it
       * makes instances serialized with the old id fail to load.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Builds a fixed layout. For example, diskId 3, offsetFromBottom 1, numLinks 2 and a null
       * dynamicProperty give the header line, a dynamicType line, "dynamicProperty = null,", then
       * "diskId = 3,", "offsetFromBottom = 1," and "numLinks = 2", each indented by three spaces,
       * with "}" on the last line.
       */
      public String toString() {
         // The number is only the builder's starting capacity; longer output still works because
         // StringBuilder grows as needed.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.PromoteDisksSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints the word null; an array, even an empty one, prints a bracketed
         // block instead, so an empty array gives the opening line followed directly by the
         // indented closing bracket.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // getDynamicProperty is called again on every pass and for every element, so the loop
            // reads the array currently held by the inherited state each time.
            for (int i=0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with an empty string turns each element into text through
               // String.valueOf, so a null element prints as null instead of throwing.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Adds a comma after every element but the last. With two elements, i=0 is below 1
               // and gets a comma, and i=1 is not below 1 and gets none.
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("diskId = ");
         objString.append(getDiskId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("offsetFromBottom = ");
         objString.append(getOffsetFromBottom());
         objString.append(",\n");
         objString.append("   ");
         objString.append("numLinks = ");
         objString.append(getNumLinks());
         // numLinks is the last field, so it ends with a newline and the closing brace instead of
         // a comma.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Groups three strings and a FaultToleranceConfigInfo reference; any of them may be null, and
    * toString handles a null value for each.
    */
   public static class VmRecoveryInfoImpl extends DynamicDataImpl implements LowLevelProvisioningManager.VmRecoveryInfo {
      /**
       * @see LowLevelProvisioningManager.VmRecoveryInfo#getVersion()
       */
      private String version;
      /**
       * @see LowLevelProvisioningManager.VmRecoveryInfo#getBiosUUID()
       */
      private String biosUUID;
      /**
       * @see LowLevelProvisioningManager.VmRecoveryInfo#getInstanceUUID()
       */
      private String instanceUUID;
      /**
       * @see LowLevelProvisioningManager.VmRecoveryInfo#getFtInfo()
       */
      private FaultToleranceConfigInfo ftInfo;

      /**
       * Leaves all four fields null until set.
       */
      public VmRecoveryInfoImpl() {
      }

      /**
       * Keeps the caller's FaultToleranceConfigInfo object by reference, so later changes made
       * through that object show up here and in toString.
       */
      public VmRecoveryInfoImpl(
         String version,
         String biosUUID,
         String instanceUUID,
         FaultToleranceConfigInfo ftInfo)
      {
         this.version = version;
         this.biosUUID = biosUUID;
         this.instanceUUID = instanceUUID;
         this.ftInfo = ftInfo;
      }

      public String getVersion() {
         return this.version;
      }

      public void setVersion(String version) {
         this.version = version;
      }

      public String getBiosUUID() {
         return this.biosUUID;
      }

      public void setBiosUUID(String biosUUID) {
         this.biosUUID = biosUUID;
      }

      public String getInstanceUUID() {
         return this.instanceUUID;
      }

      public void setInstanceUUID(String instanceUUID) {
         this.instanceUUID = instanceUUID;
      }

      public FaultToleranceConfigInfo getFtInfo() {
         return this.ftInfo;
      }

      /**
       * Stores the given reference as is, and null is accepted.
       */
      public void setFtInfo(FaultToleranceConfigInfo ftInfo) {
         this.ftInfo = ftInfo;
      }

      private static final long serialVersionUID = 1L;

      public String toString() {
         // Starting capacity only; the builder grows for longer text.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.host.VmRecoveryInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("version = ");
         // StringBuilder.append of a null String writes the word null, so an unset version prints
         // as "version = null".
         objString.append(getVersion());
         objString.append(",\n");
         objString.append("   ");
         objString.append("biosUUID = ");
         objString.append(getBiosUUID());
         objString.append(",\n");
         objString.append("   ");
         objString.append("instanceUUID = ");
         objString.append(getInstanceUUID());
         objString.append(",\n");
         objString.append("   ");
         objString.append("ftInfo = ");
         // A null ftInfo prints null. Otherwise the nested object's own text goes through
         // StringUtil.indent with false, unlike array elements, which are passed with true.
         if (getFtInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFtInfo(), false));
         }
         // ftInfo is the last field, so no comma precedes the closing brace.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Records a long id, a type string and two flags. Because the flags are primitives, an instance
    * always reports a value for them and never null.
    */
   public static class VmMigrationStatusImpl extends DynamicDataImpl implements LowLevelProvisioningManager.VmMigrationStatus {
      /**
       * @see LowLevelProvisioningManager.VmMigrationStatus#getMigrationId()
       */
      private long migrationId;
      /**
       * @see LowLevelProvisioningManager.VmMigrationStatus#getType()
       */
      private String type;
      /**
       * @see LowLevelProvisioningManager.VmMigrationStatus#isSource()
       */
      private boolean source;
      /**
       * @see LowLevelProvisioningManager.VmMigrationStatus#isConsideredSuccessful()
       */
      private boolean consideredSuccessful;

      /**
       * Leaves migrationId at 0, type null, and both flags false, so an unset status reads as not
       * the source and not successful.
       */
      public VmMigrationStatusImpl() {
      }

      /**
       * Stores the four arguments unchanged; migrationId takes any long, including 0 or negative
       * values.
       */
      public VmMigrationStatusImpl(
         long migrationId,
         String type,
         boolean source,
         boolean consideredSuccessful)
      {
         this.migrationId = migrationId;
         this.type = type;
         this.source = source;
         this.consideredSuccessful = consideredSuccessful;
      }

      public long getMigrationId() {
         return this.migrationId;
      }

      public void setMigrationId(long migrationId) {
         this.migrationId = migrationId;
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }

      /**
       * Boolean properties use the is prefix, matching the getter names declared by the
       * implemented interface.
       */
      public boolean isSource() {
         return this.source;
      }

      public void setSource(boolean source) {
         this.source = source;
      }

      public boolean isConsideredSuccessful() {
         return this.consideredSuccessful;
      }

      public void setConsideredSuccessful(boolean consideredSuccessful) {
         this.consideredSuccessful = consideredSuccessful;
      }

      private static final long serialVersionUID = 1L;

      public String toString() {
         // Starting capacity only, sized for the header and four fields; longer output still
         // works.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.host.VmMigrationStatus) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("migrationId = ");
         // append(long) writes the full decimal value, so large ids print without truncation.
         objString.append(getMigrationId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("type = ");
         objString.append(getType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("source = ");
         // append(boolean) writes true or false.
         objString.append(isSource());
         objString.append(",\n");
         objString.append("   ");
         objString.append("consideredSuccessful = ");
         objString.append(isConsideredSuccessful());
         // consideredSuccessful is the last field and closes the block without a trailing comma.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Pairs a controller TypeName with bus and unit numbers and a source and destination file name.
    * The class itself does not link these values to one another.
    */
   public static class DiskLayoutSpecImpl extends DynamicDataImpl implements LowLevelProvisioningManager.DiskLayoutSpec {
      /**
       * @see LowLevelProvisioningManager.DiskLayoutSpec#getControllerType()
       */
      private TypeName controllerType;
      /**
       * @see LowLevelProvisioningManager.DiskLayoutSpec#getBusNumber()
       */
      private int busNumber;
      /**
       * @see LowLevelProvisioningManager.DiskLayoutSpec#getUnitNumber()
       */
      private int unitNumber;
      /**
       * @see LowLevelProvisioningManager.DiskLayoutSpec#getSrcFilename()
       */
      private String srcFilename;
      /**
       * @see LowLevelProvisioningManager.DiskLayoutSpec#getDstFilename()
       */
      private String dstFilename;

      /**
       * Leaves controllerType and both file names null and the bus and unit numbers at 0.
       */
      public DiskLayoutSpecImpl() {
      }

      /**
       * Stores all five arguments unchanged, with no check that the two file names differ or that
       * the numbers are in any range.
       */
      public DiskLayoutSpecImpl(
         TypeName controllerType,
         int busNumber,
         int unitNumber,
         String srcFilename,
         String dstFilename)
      {
         this.controllerType = controllerType;
         this.busNumber = busNumber;
         this.unitNumber = unitNumber;
         this.srcFilename = srcFilename;
         this.dstFilename = dstFilename;
      }

      public TypeName getControllerType() {
         return this.controllerType;
      }

      /**
       * Stores the TypeName reference as is; null is allowed and prints as null.
       */
      public void setControllerType(TypeName controllerType) {
         this.controllerType = controllerType;
      }

      public int getBusNumber() {
         return this.busNumber;
      }

      public void setBusNumber(int busNumber) {
         this.busNumber = busNumber;
      }

      public int getUnitNumber() {
         return this.unitNumber;
      }

      public void setUnitNumber(int unitNumber) {
         this.unitNumber = unitNumber;
      }

      public String getSrcFilename() {
         return this.srcFilename;
      }

      public void setSrcFilename(String srcFilename) {
         this.srcFilename = srcFilename;
      }

      public String getDstFilename() {
         return this.dstFilename;
      }

      public void setDstFilename(String dstFilename) {
         this.dstFilename = dstFilename;
      }

      private static final long serialVersionUID = 1L;

      public String toString() {
         // Starting capacity only, and the largest here because this class prints five of its own
         // fields; the builder grows if needed.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.host.DiskLayoutSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("controllerType = ");
         // append(Object) goes through String.valueOf, so a null controllerType prints null and
         // any other value prints the TypeName's own toString.
         objString.append(getControllerType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("busNumber = ");
         objString.append(getBusNumber());
         objString.append(",\n");
         objString.append("   ");
         objString.append("unitNumber = ");
         objString.append(getUnitNumber());
         objString.append(",\n");
         objString.append("   ");
         objString.append("srcFilename = ");
         objString.append(getSrcFilename());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dstFilename = ");
         objString.append(getDstFilename());
         // dstFilename closes the block with no trailing comma.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Combines an id and two file names with an array of DiskLayoutSpec entries. The array is this
    * file's only field that nests other types from the same interface.
    */
   public static class SnapshotLayoutSpecImpl extends DynamicDataImpl implements LowLevelProvisioningManager.SnapshotLayoutSpec {
      /**
       * @see LowLevelProvisioningManager.SnapshotLayoutSpec#getId()
       */
      private int id;
      /**
       * @see LowLevelProvisioningManager.SnapshotLayoutSpec#getSrcFilename()
       */
      private String srcFilename;
      /**
       * @see LowLevelProvisioningManager.SnapshotLayoutSpec#getDstFilename()
       */
      private String dstFilename;
      /**
       * @see LowLevelProvisioningManager.SnapshotLayoutSpec#getDisk()
       */
      private LowLevelProvisioningManager.DiskLayoutSpec[] disk;

      /**
       * Leaves id at 0 and the names and disk array null.
       */
      public SnapshotLayoutSpecImpl() {
      }

      /**
       * Keeps the disk array by reference; the array is not copied, so later writes into it by the
       * caller show up in getDisk and toString.
       */
      public SnapshotLayoutSpecImpl(
         int id,
         String srcFilename,
         String dstFilename,
         LowLevelProvisioningManager.DiskLayoutSpec[] disk)
      {
         this.id = id;
         this.srcFilename = srcFilename;
         this.dstFilename = dstFilename;
         // Any DiskLayoutSpec implementation can be stored here, not only DiskLayoutSpecImpl.
         this.disk = disk;
      }

      public int getId() {
         return this.id;
      }

      public void setId(int id) {
         this.id = id;
      }

      public String getSrcFilename() {
         return this.srcFilename;
      }

      public void setSrcFilename(String srcFilename) {
         this.srcFilename = srcFilename;
      }

      public String getDstFilename() {
         return this.dstFilename;
      }

      public void setDstFilename(String dstFilename) {
         this.dstFilename = dstFilename;
      }

      /**
       * Returns the stored array itself, so callers that write into it change this object's
       * contents.
       */
      public LowLevelProvisioningManager.DiskLayoutSpec[] getDisk() {
         return this.disk;
      }

      /**
       * Replaces the whole array reference; null and empty arrays are both accepted and print
       * differently in toString.
       */
      public void setDisk(LowLevelProvisioningManager.DiskLayoutSpec[] disk) {
         this.disk = disk;
      }

      private static final long serialVersionUID = 1L;

      public String toString() {
         // Starting capacity only; with several disks the output is longer, and the builder grows
         // to fit.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.host.SnapshotLayoutSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("id = ");
         objString.append(getId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("srcFilename = ");
         objString.append(getSrcFilename());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dstFilename = ");
         objString.append(getDstFilename());
         objString.append(",\n");
         objString.append("   ");
         objString.append("disk = ");
         // Same null-or-block rule as dynamicProperty. A null array prints null, while an empty
         // array prints an opening line and a closing bracket with nothing between them.
         if (getDisk() == null) {
            objString.append("null");
         } else {
            // The bracket header always names vim.host.DiskLayoutSpec, whatever class the elements
            // actually are.
            objString.append("(vim.host.DiskLayoutSpec) [\n");
            for (int i=0; i < getDisk().length; i++) {
               objString.append("      ");
               // Each disk entry prints through its own toString. A null entry prints null, since
               // the concatenation uses String.valueOf.
               objString.append(StringUtil.indent("" + getDisk()[i], true));
               // With three disks, commas follow indexes 0 and 1 but not index 2.
               if (i < getDisk().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // disk is the last field, so the block closes right after its bracket or null.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Four strings describing a file to reserve. Nothing in this class requires any of them to be
    * set, and every one may be null.
    */
   public static class FileReserveSpecImpl extends DynamicDataImpl implements LowLevelProvisioningManager.FileReserveSpec {
      /**
       * @see LowLevelProvisioningManager.FileReserveSpec#getBaseName()
       */
      private String baseName;
      /**
       * @see LowLevelProvisioningManager.FileReserveSpec#getParentDir()
       */
      private String parentDir;
      /**
       * @see LowLevelProvisioningManager.FileReserveSpec#getFileType()
       */
      private String fileType;
      /**
       * @see LowLevelProvisioningManager.FileReserveSpec#getStorageProfile()
       */
      private String storageProfile;

      /**
       * Leaves all four strings null until set.
       */
      public FileReserveSpecImpl() {
      }

      /**
       * Stores the four strings in argument order: base name, parent directory, file type, storage
       * profile.
       */
      public FileReserveSpecImpl(
         String baseName,
         String parentDir,
         String fileType,
         String storageProfile)
      {
         this.baseName = baseName;
         this.parentDir = parentDir;
         this.fileType = fileType;
         this.storageProfile = storageProfile;
      }

      public String getBaseName() {
         return this.baseName;
      }

      public void setBaseName(String baseName) {
         this.baseName = baseName;
      }

      public String getParentDir() {
         return this.parentDir;
      }

      public void setParentDir(String parentDir) {
         this.parentDir = parentDir;
      }

      public String getFileType() {
         return this.fileType;
      }

      public void setFileType(String fileType) {
         this.fileType = fileType;
      }

      public String getStorageProfile() {
         return this.storageProfile;
      }

      public void setStorageProfile(String storageProfile) {
         this.storageProfile = storageProfile;
      }

      private static final long serialVersionUID = 1L;

      public String toString() {
         // Starting capacity only; the builder grows for longer paths.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.host.FileReserveSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("baseName = ");
         objString.append(getBaseName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("parentDir = ");
         objString.append(getParentDir());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fileType = ");
         objString.append(getFileType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("storageProfile = ");
         // storageProfile is the last field and is followed by the closing brace.
         objString.append(getStorageProfile());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Carries a base name and parent directory, as FileReserveSpecImpl does, plus a reserved name.
    * This class does not copy values from a spec; whoever builds the result sets each one.
    */
   public static class FileReserveResultImpl extends DynamicDataImpl implements LowLevelProvisioningManager.FileReserveResult {
      /**
       * @see LowLevelProvisioningManager.FileReserveResult#getBaseName()
       */
      private String baseName;
      /**
       * @see LowLevelProvisioningManager.FileReserveResult#getParentDir()
       */
      private String parentDir;
      /**
       * @see LowLevelProvisioningManager.FileReserveResult#getReservedName()
       */
      private String reservedName;

      /**
       * Leaves all three strings null.
       */
      public FileReserveResultImpl() {
      }

      /**
       * Stores the three strings unchanged; reservedName may equal baseName or be null, since
       * nothing checks it.
       */
      public FileReserveResultImpl(
         String baseName,
         String parentDir,
         String reservedName)
      {
         this.baseName = baseName;
         this.parentDir = parentDir;
         this.reservedName = reservedName;
      }

      public String getBaseName() {
         return this.baseName;
      }

      public void setBaseName(String baseName) {
         this.baseName = baseName;
      }

      public String getParentDir() {
         return this.parentDir;
      }

      public void setParentDir(String parentDir) {
         this.parentDir = parentDir;
      }

      public String getReservedName() {
         return this.reservedName;
      }

      public void setReservedName(String reservedName) {
         this.reservedName = reservedName;
      }

      private static final long serialVersionUID = 1L;

      public String toString() {
         // Starting capacity only; longer names still fit because the builder grows.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.FileReserveResult) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("baseName = ");
         objString.append(getBaseName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("parentDir = ");
         objString.append(getParentDir());
         objString.append(",\n");
         objString.append("   ");
         objString.append("reservedName = ");
         // reservedName is the last field, so the block closes here.
         objString.append(getReservedName());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Two strings, a file name and a file type, both nullable and both stored as given.
    */
   public static class FileDeleteSpecImpl extends DynamicDataImpl implements LowLevelProvisioningManager.FileDeleteSpec {
      /**
       * @see LowLevelProvisioningManager.FileDeleteSpec#getFileName()
       */
      private String fileName;
      /**
       * @see LowLevelProvisioningManager.FileDeleteSpec#getFileType()
       */
      private String fileType;

      /**
       * Leaves both strings null.
       */
      public FileDeleteSpecImpl() {
      }

      /**
       * Stores fileName and then fileType without checks.
       */
      public FileDeleteSpecImpl(
         String fileName,
         String fileType)
      {
         this.fileName = fileName;
         this.fileType = fileType;
      }

      public String getFileName() {
         return this.fileName;
      }

      public void setFileName(String fileName) {
         this.fileName = fileName;
      }

      public String getFileType() {
         return this.fileType;
      }

      public void setFileType(String fileType) {
         this.fileType = fileType;
      }

      private static final long serialVersionUID = 1L;

      public String toString() {
         // The smallest starting capacity in this file, since only two own fields follow the
         // inherited ones; the builder grows if the names are long.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.FileDeleteSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("fileName = ");
         objString.append(getFileName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fileType = ");
         objString.append(getFileType());
         // fileType is the last field and is followed by the closing brace.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Pairs a file name with an Exception. The class puts no rule on what a null or non-null fault
    * means; it only holds whatever it is given.
    */
   public static class FileDeleteResultImpl extends DynamicDataImpl implements LowLevelProvisioningManager.FileDeleteResult {
      /**
       * @see LowLevelProvisioningManager.FileDeleteResult#getFileName()
       */
      private String fileName;
      /**
       * @see LowLevelProvisioningManager.FileDeleteResult#getFault()
       */
      private Exception fault;

      /**
       * Leaves fileName and fault null.
       */
      public FileDeleteResultImpl() {
      }

      /**
       * Keeps the Exception object by reference without wrapping or copying it.
       */
      public FileDeleteResultImpl(
         String fileName,
         Exception fault)
      {
         this.fileName = fileName;
         this.fault = fault;
      }

      public String getFileName() {
         return this.fileName;
      }

      public void setFileName(String fileName) {
         this.fileName = fileName;
      }

      /**
       * Returns the stored Exception object; nothing here throws it.
       */
      public Exception getFault() {
         return this.fault;
      }

      /**
       * Accepts null, which toString then prints as null.
       */
      public void setFault(Exception fault) {
         this.fault = fault;
      }

      private static final long serialVersionUID = 1L;

      public String toString() {
         // Starting capacity only; an exception's text can be long, and the builder grows to fit.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.FileDeleteResult) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("fileName = ");
         objString.append(getFileName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fault = ");
         // A null fault prints null; otherwise the exception's own toString is passed through
         // StringUtil.indent with false, the same way VmRecoveryInfoImpl prints ftInfo.
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         // fault is the last field, so the block ends here without a comma.
         objString.append("\n}");
         return objString.toString();
      }
   }
}
