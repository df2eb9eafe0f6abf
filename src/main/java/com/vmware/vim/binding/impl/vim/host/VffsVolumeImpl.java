/*
 * Models a VFFS volume on top of the shared file system volume base, adding a major version
 * number, a version string, a UUID string and an array of disk partitions as extents. A nested
 * SpecificationImpl holds the inputs that describe such a volume: a device path, a partition
 * specification, a major version and a volume name. Both classes are plain holders: constructors
 * and setters store references as given, getters return them, and each toString prints a fixed,
 * indented field list after the dynamic type and dynamic properties.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DiskPartitionInfo;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VffsVolume;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VffsVolumeImpl extends FileSystemVolumeImpl implements VffsVolume {
   private static final long serialVersionUID = 1L;
   /**
    * Defaults to 0 with the no-argument constructor, and toString prints that 0 like any other
    * value.
    */
   private int majorVersion;
   private String version;
   private String uuid;
   /**
    * The getter returns this same array, so callers can change its entries in place.
    */
   private ScsiDisk.Partition[] extent;

   /**
    * Leaves the base fields and these four at their Java defaults: null references and 0 for
    * majorVersion.
    */
   public VffsVolumeImpl() {
   }

   public VffsVolumeImpl(String type, String name, long capacity, int majorVersion, String version, String uuid, ScsiDisk.Partition[] extent) {
      // Base fields go to FileSystemVolumeImpl first, since a super call must be the constructor's
      // first statement.
      super(type, name, capacity);
      this.majorVersion = majorVersion;
      this.version = version;
      this.uuid = uuid;
      this.extent = extent;
   }

   public int getMajorVersion() {
      return this.majorVersion;
   }

   public void setMajorVersion(int majorVersion) {
      this.majorVersion = majorVersion;
   }

   public String getVersion() {
      return this.version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public String getUuid() {
      return this.uuid;
   }

   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   public ScsiDisk.Partition[] getExtent() {
      return this.extent;
   }

   public void setExtent(ScsiDisk.Partition[] extent) {
      this.extent = extent;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.host.VffsVolume) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null properties print null, and an empty array prints only the bracket lines.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("type = ");
      // Inherited fields come first in the output, in the order type, name, capacity, followed by
      // this class's own fields.
      objString.append(this.getType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("capacity = ");
      objString.append(this.getCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("majorVersion = ");
      // The int prints in decimal; version and uuid below are appended raw, so null values print
      // as null.
      objString.append(this.getMajorVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("version = ");
      objString.append(this.getVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
      objString.append(this.getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("extent = ");
      if (this.getExtent() == null) {
         objString.append("null");
      } else {
         // Partition entries are labelled "(vim.host.Partition)" and separated by commas with none
         // after the last; a null entry prints null through the string concatenation.
         objString.append("(vim.host.Partition) [\n");

         for(int i = 0; i < this.getExtent().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getExtent()[i], true));
            if (i < this.getExtent().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      // The last field ends with a newline rather than ",\n", so the closing brace stands on its
      // own line.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   /**
    * Static nested holder that can be built without any VffsVolumeImpl instance; its majorVersion
    * field is separate from the outer class's field of the same name.
    */
   public static class SpecificationImpl extends DynamicDataImpl implements Specification {
      private static final long serialVersionUID = 1L;
      private String devicePath;
      private DiskPartitionInfo.Specification partition;
      /**
       * 0 by default when the no-argument constructor is used.
       */
      private int majorVersion;
      private String volumeName;

      public SpecificationImpl() {
      }

      public SpecificationImpl(String devicePath, DiskPartitionInfo.Specification partition, int majorVersion, String volumeName) {
         this.devicePath = devicePath;
         this.partition = partition;
         this.majorVersion = majorVersion;
         this.volumeName = volumeName;
      }

      public String getDevicePath() {
         return this.devicePath;
      }

      public void setDevicePath(String devicePath) {
         this.devicePath = devicePath;
      }

      public DiskPartitionInfo.Specification getPartition() {
         return this.partition;
      }

      public void setPartition(DiskPartitionInfo.Specification partition) {
         this.partition = partition;
      }

      public int getMajorVersion() {
         return this.majorVersion;
      }

      public void setMajorVersion(int majorVersion) {
         this.majorVersion = majorVersion;
      }

      public String getVolumeName() {
         return this.volumeName;
      }

      public void setVolumeName(String volumeName) {
         this.volumeName = volumeName;
      }

      public String toString() {
         // The header reads "(vim.host.Specification)"; devicePath and volumeName are appended
         // raw, while partition gets a null branch and StringUtil.indent with flag false.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.host.Specification) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");

            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("devicePath = ");
         objString.append(this.getDevicePath());
         objString.append(",\n");
         objString.append("   ");
         objString.append("partition = ");
         if (this.getPartition() == null) {
            objString.append("null");
         } else {
            // "" + partition invokes the partition specification's own toString before
            // indentation.
            objString.append(StringUtil.indent("" + this.getPartition(), false));
         }

         objString.append(",\n");
         objString.append("   ");
         objString.append("majorVersion = ");
         objString.append(this.getMajorVersion());
         objString.append(",\n");
         objString.append("   ");
         objString.append("volumeName = ");
         // This is the last field, so it is followed by a bare newline and the closing brace.
         objString.append(this.getVolumeName());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
