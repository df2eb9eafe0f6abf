package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.DatastoreOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holds the file system volumes reported as not supported. The array is stored and returned by
 * reference. null and an empty array are both accepted and print differently.
 */
@SuppressWarnings("all")
public
class DatastoreOptionImpl extends DynamicDataImpl
   implements DatastoreOption {

   private static final long serialVersionUID =
      1L;

   private
   FileSystemVolumeOption[] unsupportedVolumes;

   /**
    * Default constructor
    */
   public DatastoreOptionImpl() { }

   /**
    * Populates all the properties in the class.
    *
    * @param unsupportedVolumes
    */
   public DatastoreOptionImpl(
      final FileSystemVolumeOption[] unsupportedVolumes)
   {
      // Invoke the super constructor
      super();
      this.unsupportedVolumes = unsupportedVolumes;
   }

   /**
    * Describes one unsupported volume: a file system type and an optional major version.
    */
   public static
   class FileSystemVolumeOptionImpl extends DynamicDataImpl
      implements FileSystemVolumeOption {

      private static final long serialVersionUID =
         1L;

      private
      TypeName fileSystemType;

      /**
       * Integer, so null means no version was given, which is not the same as version 0.
       */
      private
      Integer majorVersion;

      /**
       * Default constructor
       */
      public FileSystemVolumeOptionImpl() { }

      /**
       * Populates all the properties in the class.
       *
       * @param fileSystemType
       * @param majorVersion
       */
      public FileSystemVolumeOptionImpl(
         final TypeName fileSystemType,
         final Integer majorVersion)
      {
         // Invoke the super constructor
         super();
         // Both values are kept as given. Nothing checks that the version is positive.
         this.fileSystemType = fileSystemType;
         this.majorVersion = majorVersion;
      }

      /**
       * File system type that is not supported.
       *
       * @return the property's value
       */
      public
      TypeName getFileSystemType()
      {
         return fileSystemType;
      }

      /**
       * Sole method to set the value of property <code>fileSystemType</code>.
       * @param fileSystemType Assigns the new value of <code>fileSystemType</code>.
       */
      public
      void setFileSystemType(TypeName fileSystemType)
      {
         this.fileSystemType = fileSystemType;
      }
      
      /**
       * Major version of the file system.
       *
       * @return the property's value
       */
      public
      Integer getMajorVersion()
      {
         return majorVersion;
      }

      /**
       * Sole method to set the value of property <code>majorVersion</code>.
       * @param majorVersion Assigns the new value of <code>majorVersion</code>.
       */
      public
      void setMajorVersion(Integer majorVersion)
      {
         this.majorVersion = majorVersion;
      }

      /**
       * Returns string representation of object FileSystemVolumeOption.
       *
       * @return String representation of object FileSystemVolumeOption.
       */
      public
      String toString()
      {
         final StringBuilder objString = new StringBuilder(160) ;

         objString.append("(vim.vm.FileSystemVolumeOption) {\n") ;
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n") ;
         objString.append("   ").append("dynamicProperty = ") ;
         if (getDynamicProperty() == null) {
            objString.append("null") ;
         } else {
            objString.append("(vmodl.DynamicProperty) [\n") ;
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true))  ;
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",") ;
               }
               objString.append("\n") ;
            }
            objString.append("   ").append("]") ;
         }
         objString.append(",\n") ; ;
         // The type is appended through its own toString, and null prints "null".
         objString.append("   ").append("fileSystemType = ").append(getFileSystemType()).append(",\n") ;
         // This is the last field of the nested object, so it ends with a bare newline before the
         // brace.
         objString.append("   ").append("majorVersion = ").append(getMajorVersion()).append("\n") ;
         objString.append('}') ;
         return objString.toString() ;
      }
   }

   /**
    * Return a list of file systems that are not supported.
    *
    * @return the property's value
    */
   public
   FileSystemVolumeOption[] getUnsupportedVolumes()
   {
      return unsupportedVolumes;
   }

   /**
    * Sole method to set the value of property <code>unsupportedVolumes</code>.
    * @param unsupportedVolumes Assigns the new value of <code>unsupportedVolumes</code>.
    */
   public
   void setUnsupportedVolumes(FileSystemVolumeOption[] unsupportedVolumes)
   {
      this.unsupportedVolumes = unsupportedVolumes;
   }

   /**
    * Returns string representation of object DatastoreOption.
    *
    * @return String representation of object DatastoreOption.
    */
   public
   String toString()
   {
      // 120 is only an initial capacity.
      final StringBuilder objString = new StringBuilder(120) ;

      objString.append("(vim.vm.DatastoreOption) {\n") ;
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n") ;
      objString.append("   ").append("dynamicProperty = ") ;
      if (getDynamicProperty() == null) {
         objString.append("null") ;
      } else {
         objString.append("(vmodl.DynamicProperty) [\n") ;
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true))  ;
            if (i < getDynamicProperty().length - 1) {
               objString.append(",") ;
            }
            objString.append("\n") ;
         }
         objString.append("   ").append("]") ;
      }
      objString.append(",\n") ; ;
      objString.append("   ").append("unsupportedVolumes = ") ;
      if (getUnsupportedVolumes() == null) {
         objString.append("null") ;
      } else {
         // Each element prints with its own "(vim.vm.FileSystemVolumeOption)" header, indented
         // under this list.
         objString.append("(vim.vm.FileSystemVolumeOption) [\n") ;
         for (int i = 0; i < getUnsupportedVolumes().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getUnsupportedVolumes()[i], true))  ;
            if (i < getUnsupportedVolumes().length - 1) {
               objString.append(",") ;
            }
            objString.append("\n") ;
         }
         objString.append("   ").append("]") ;
      }
      // The list is the only field after dynamicProperty, so it closes with a bare newline and no
      // comma.
      objString.append("\n") ;
      objString.append('}') ;
      return objString.toString() ;
   }
}
