/*
 * Describes a file system volume on local storage: type, name and capacity come from
 * FileSystemVolumeImpl, and this class adds the device the volume sits on. A static nested
 * SpecificationImpl is a separate data object that pairs a device with a local path. Its device
 * field is independent of the outer volume's device, and it can be created without any volume
 * instance. Each class has a toString that prints dynamic type and dynamic properties first, then
 * its own fields in order.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.LocalFileSystemVolume;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type describes a file system volume discovered on local
 * storage.
 */
public class LocalFileSystemVolumeImpl extends FileSystemVolumeImpl implements LocalFileSystemVolume {
   /**
    * Kept fixed so Java serialization treats instances as compatible when fields are added or
    * removed.
    */
   private static final long serialVersionUID = 1L;

   private String device;

   public LocalFileSystemVolumeImpl() {
   }

   /**
    * capacity is a primitive long, so unlike the string arguments it can never be null.
    */
   public LocalFileSystemVolumeImpl(
      String type,
      String name,
      long capacity,
      String device
   ) {
      // The parent constructor runs first and stores type, name and capacity; only device is kept
      // here.
      super(type, name, capacity);
      this.device = device;
   }


   /**
    * This data object holds the device and local path of a local file system
    * volume.
    */
   public static class SpecificationImpl extends DynamicDataImpl implements Specification {
      /**
       * The nested class has its own version field, separate from the outer class's, because each
       * serializable class is versioned on its own.
       */
      private static final long serialVersionUID = 1L;

      private String device;
      private String localPath;

      public SpecificationImpl() {
      }

      /**
       * Stores both strings as given; neither is checked, so either may be null.
       */
      public SpecificationImpl(
         String device,
         String localPath
      ) {
         this.device = device;
         this.localPath = localPath;
      }

      /**
       * Get the value of the device property.
       */
      @Override
      public String getDevice() {
         return device;
      }

      /**
       * Set the value of the device property.
       */
      @Override
      public void setDevice(String device) {
         this.device = device;
      }

      /**
       * Get the value of the localPath property.
       */
      @Override
      public String getLocalPath() {
         return localPath;
      }

      /**
       * Set the value of the localPath property.
       */
      @Override
      public void setLocalPath(String localPath) {
         this.localPath = localPath;
      }

      @Override
      public String toString() {
          StringBuilder objString = new StringBuilder(160);
          // The header reads vim.host.Specification, not the nested class name, so log output
          // shows only that short label.
          objString.append("(vim.host.Specification) {\n");
          objString.append("   ");
          objString.append("dynamicType = ");
          objString.append(this.getDynamicType());
          objString.append(",\n");
          objString.append("   ");
          objString.append("dynamicProperty = ");
          // A null array prints as null; an empty one prints just the header line and the closing
          // bracket.
          if (this.getDynamicProperty() == null) {
              objString.append("null");
          } else {
              objString.append("(vmodl.DynamicProperty) [\n");
              for (int i = 0; i < getDynamicProperty().length; i ++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
                  // With two entries, only i=0 gets a comma, because i=1 equals length-1.
                  if (i < (getDynamicProperty().length - 1))
                      objString.append(",");
                  objString.append("\n");
              }
              objString.append("   ");
              objString.append("]");
          }
          objString.append(",\n");
          objString.append("   ");
          objString.append("device = ");
          objString.append(this.getDevice());
          objString.append(",\n");
          objString.append("   ");
          objString.append("localPath = ");
          // localPath is the last field, so it ends with a bare newline and no trailing comma.
          objString.append(this.getLocalPath());
          objString.append("\n");
          objString.append("}");
          return objString.toString();
      }
   }


   /**
    * Get the value of the device property.
    */
   @Override
   public String getDevice() {
      return device;
   }

   /**
    * Set the value of the device property.
    */
   @Override
   public void setDevice(String device) {
      this.device = device;
   }

   @Override
   public String toString() {
       // 240 is a starting capacity only; the builder grows for longer names or property lists.
       StringBuilder objString = new StringBuilder(240);
       objString.append("(vim.host.LocalFileSystemVolume) {\n");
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
           for (int i = 0; i < getDynamicProperty().length; i ++) {
               objString.append("      ");
               objString.append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if (i < (getDynamicProperty().length - 1))
                   objString.append(",");
               objString.append("\n");
           }
           objString.append("   ");
           objString.append("]");
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("type = ");
       objString.append(this.getType());
       objString.append(",\n");
       objString.append("   ");
       objString.append("name = ");
       objString.append(this.getName());
       objString.append(",\n");
       objString.append("   ");
       objString.append("capacity = ");
       // capacity is appended as a plain number with no unit or formatting.
       objString.append(this.getCapacity());
       objString.append(",\n");
       objString.append("   ");
       objString.append("device = ");
       // device comes last and takes the bare newline, so inherited fields print before it in
       // parent constructor order.
       objString.append(this.getDevice());
       objString.append("\n");
       objString.append("}");
       return objString.toString();
   }
}
