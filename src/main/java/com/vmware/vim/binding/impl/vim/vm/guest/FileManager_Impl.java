/*
 * Holds plain data records for guest file operations. FileAttributesImpl keeps two file times and
 * a link target, and two subtypes add POSIX owner, group and permission values or Windows hidden,
 * read-only and creation-time values. FileInfoImpl holds one file entry with its attributes,
 * ListFileInfoImpl holds an array of entries plus a remaining count, and
 * FileTransferInformationImpl holds attributes, a size and a URL. Each class stores what its
 * constructors and setters pass in and returns it unchanged from its getters, with no checks. Each
 * toString builds a multi-line block that prints the inherited dynamicType and dynamicProperty
 * first, then its own fields in a fixed order, and nests the text of referenced records inside.
 */
package com.vmware.vim.binding.impl.vim.vm.guest;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Works only as a namespace for the nested static classes and keeps no state of its own.
 */
public class FileManager_Impl {

   /**
    * Base record for file times and a link target, which the Posix and Windows subclasses below
    * extend; FileInfoImpl and FileTransferInformationImpl refer to it through the FileAttributes
    * interface.
    */
   public static class FileAttributesImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.vm.guest.FileManager.FileAttributes {
      private static final long serialVersionUID = 1L;
      /**
       * Nullable; it stays null when the no-argument constructor is used and no setter runs, and
       * toString then prints "null".
       */
      private java.util.Calendar modificationTime;
      private java.util.Calendar accessTime;
      private String symlinkTarget;
      
     /**
      * Construct object
      */
      public FileAttributesImpl() {
      }
      
     /**
      * Construct object, setting fields
      */
      public FileAttributesImpl(java.util.Calendar modificationTime, java.util.Calendar accessTime, String symlinkTarget) {
         // The arguments are stored as given, so a Calendar passed in is the same object the
         // getter later returns, and changes the caller makes to it show through.
         this.modificationTime = modificationTime;
         this.accessTime = accessTime;
         this.symlinkTarget = symlinkTarget;
      }
      /**
       * Get the value of field 'modificationTime'. (type: Calendar)
       */
      public java.util.Calendar getModificationTime() {
         return modificationTime;
      }
      
      /**
       * Set the value of field 'modificationTime'. (type: Calendar)
       */
      public void setModificationTime(java.util.Calendar modificationTime) {
         this.modificationTime = modificationTime;
      }
      /**
       * Get the value of field 'accessTime'. (type: Calendar)
       */
      public java.util.Calendar getAccessTime() {
         return accessTime;
      }
      
      /**
       * Set the value of field 'accessTime'. (type: Calendar)
       */
      public void setAccessTime(java.util.Calendar accessTime) {
         this.accessTime = accessTime;
      }
      /**
       * Get the value of field 'symlinkTarget'. (type: String)
       */
      public String getSymlinkTarget() {
         return symlinkTarget;
      }
      
      /**
       * Set the value of field 'symlinkTarget'. (type: String)
       */
      public void setSymlinkTarget(String symlinkTarget) {
         this.symlinkTarget = symlinkTarget;
      }
      
      /**
       * Builds the block in three stages: the inherited dynamic fields, the three own fields, then
       * a closing brace on its own line.
       */
      public String toString() {
         // 200 is only the starting capacity; the builder grows as needed, so a long property list
         // or a long link target is still printed in full.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vm.guest.FileAttributes) {\n");
         {
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null array prints "null", while an empty array prints the bracketed header and a
            // closing "   ]" with nothing between them.
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  // The "" + element concatenation turns a null element into the text "null"
                  // instead of throwing, and the text is then passed to StringUtil.indent with the
                  // flag true.
                  objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  // Puts a comma only between elements: with three elements, i = 0 and i = 1 get
                  // one and i = 2 does not.
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            // This comma follows the dynamicProperty value in both branches, so the next field
            // always starts on a new line.
            objString.append(",\n");
         }
         // Each Calendar is appended through its own toString, and a null one prints "null".
         objString.append("   ").append("modificationTime = ").append(getModificationTime()).append(",\n");
         objString.append("   ").append("accessTime = ").append(getAccessTime()).append(",\n");
         // The last field gets no trailing comma, which keeps the block well formed before the
         // closing brace.
         objString.append("   ").append("symlinkTarget = ").append(getSymlinkTarget());
         objString.append("\n}");
         
         return objString.toString();
      }
   }

   /**
    * Adds numeric owner, group and permission values to the shared file attributes.
    */
   public static class PosixFileAttributesImpl extends FileAttributesImpl implements com.vmware.vim.binding.vim.vm.guest.FileManager.PosixFileAttributes {
      private static final long serialVersionUID = 1L;
      /**
       * Boxed types let any of the three values be absent; a null value prints as "null" in
       * toString.
       */
      private Integer ownerId;
      private Integer groupId;
      private Long permissions;
      
     /**
      * Construct object
      */
      public PosixFileAttributesImpl() {
      }
      
     /**
      * Construct object, setting fields
      */
      public PosixFileAttributesImpl(java.util.Calendar modificationTime, java.util.Calendar accessTime, String symlinkTarget, Integer ownerId, Integer groupId, Long permissions) {
         // The parent constructor sets the three shared fields before this one stores the POSIX
         // values.
         super(modificationTime, accessTime, symlinkTarget);
         this.ownerId = ownerId;
         this.groupId = groupId;
         this.permissions = permissions;
      }
      /**
       * Get the value of field 'ownerId'.
       */
      public Integer getOwnerId() {
         return ownerId;
      }
      
      /**
       * Set the value of field 'ownerId'.
       */
      public void setOwnerId(Integer ownerId) {
         this.ownerId = ownerId;
      }
      /**
       * Get the value of field 'groupId'.
       */
      public Integer getGroupId() {
         return groupId;
      }
      
      /**
       * Set the value of field 'groupId'.
       */
      public void setGroupId(Integer groupId) {
         this.groupId = groupId;
      }
      /**
       * Get the value of field 'permissions'.
       */
      public Long getPermissions() {
         return permissions;
      }
      
      /**
       * Set the value of field 'permissions'.
       */
      public void setPermissions(Long permissions) {
         this.permissions = permissions;
      }
      
      /**
       * Replaces the base toString entirely and prints the three base fields again itself, so a
       * field added to FileAttributesImpl must also be added here and in the Windows subclass.
       */
      public String toString() {
         // 320 is only a starting capacity that the builder grows past when needed.
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.vm.guest.PosixFileAttributes) {\n");
         {
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
         }
         objString.append("   ").append("modificationTime = ").append(getModificationTime()).append(",\n");
         objString.append("   ").append("accessTime = ").append(getAccessTime()).append(",\n");
         // Unlike the base version, the link target line ends with a comma because three more
         // fields follow.
         objString.append("   ").append("symlinkTarget = ").append(getSymlinkTarget()).append(",\n");
         objString.append("   ").append("ownerId = ").append(getOwnerId()).append(",\n");
         objString.append("   ").append("groupId = ").append(getGroupId()).append(",\n");
         // A non-null permissions value prints as a plain decimal number through Long's string
         // form, for example 420 rather than an octal string.
         objString.append("   ").append("permissions = ").append(getPermissions());
         objString.append("\n}");
         
         return objString.toString();
      }
   }

   /**
    * Adds Windows hidden, read-only and creation-time values to the shared file attributes.
    */
   public static class WindowsFileAttributesImpl extends FileAttributesImpl implements com.vmware.vim.binding.vim.vm.guest.FileManager.WindowsFileAttributes {
      private static final long serialVersionUID = 1L;
      /**
       * Boxed Boolean, so the value may be true, false or null; null prints "null".
       */
      private Boolean hidden;
      private Boolean readOnly;
      private java.util.Calendar createTime;
      
     /**
      * Construct object
      */
      public WindowsFileAttributesImpl() {
      }
      
     /**
      * Construct object, setting fields
      */
      public WindowsFileAttributesImpl(java.util.Calendar modificationTime, java.util.Calendar accessTime, String symlinkTarget, Boolean hidden, Boolean readOnly, java.util.Calendar createTime) {
         super(modificationTime, accessTime, symlinkTarget);
         this.hidden = hidden;
         this.readOnly = readOnly;
         this.createTime = createTime;
      }
      /**
       * Get the value of field 'hidden'.
       */
      public Boolean isHidden() {
         return hidden;
      }
      
      /**
       * Reads the same field as isHidden, so the two accessors always return the same value;
       * setHidden changes both.
       */
      public Boolean getHidden() {
         return hidden;
      }
      
      /**
       * Set the value of field 'hidden'.
       */
      public void setHidden(Boolean hidden) {
         this.hidden = hidden;
      }
      /**
       * Get the value of field 'readOnly'.
       */
      public Boolean isReadOnly() {
         return readOnly;
      }
      
      /**
       * Reads the same field as isReadOnly, so both accessors always agree.
       */
      public Boolean getReadOnly() {
         return readOnly;
      }
      
      /**
       * Set the value of field 'readOnly'.
       */
      public void setReadOnly(Boolean readOnly) {
         this.readOnly = readOnly;
      }
      /**
       * Get the value of field 'createTime'. (type: Calendar)
       */
      public java.util.Calendar getCreateTime() {
         return createTime;
      }
      
      /**
       * Set the value of field 'createTime'. (type: Calendar)
       */
      public void setCreateTime(java.util.Calendar createTime) {
         this.createTime = createTime;
      }
      
      /**
       * Prints the three base fields again itself, then the Windows values; the flags are read
       * through the is-prefixed accessors.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.vm.guest.WindowsFileAttributes) {\n");
         {
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
         }
         objString.append("   ").append("modificationTime = ").append(getModificationTime()).append(",\n");
         objString.append("   ").append("accessTime = ").append(getAccessTime()).append(",\n");
         objString.append("   ").append("symlinkTarget = ").append(getSymlinkTarget()).append(",\n");
         objString.append("   ").append("hidden = ").append(isHidden()).append(",\n");
         objString.append("   ").append("readOnly = ").append(isReadOnly()).append(",\n");
         objString.append("   ").append("createTime = ").append(getCreateTime());
         objString.append("\n}");
         
         return objString.toString();
      }
   }

   /**
    * One file entry: a path, a type string, a size and an optional attributes record.
    */
   public static class FileInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.vm.guest.FileManager.FileInfo {
      private static final long serialVersionUID = 1L;
      private String path;
      private String type;
      /**
       * Primitive long, so it can never be null and is 0 after the no-argument constructor; an
       * unset size prints the same as a size of zero.
       */
      private long size;
      /**
       * Typed as the FileAttributes interface, so it may hold the base record or either subclass
       * above, and toString prints whichever one it is.
       */
      private com.vmware.vim.binding.vim.vm.guest.FileManager.FileAttributes attributes;
      
     /**
      * Construct object
      */
      public FileInfoImpl() {
      }
      
     /**
      * Construct object, setting fields
      */
      public FileInfoImpl(String path, String type, long size, com.vmware.vim.binding.vim.vm.guest.FileManager.FileAttributes attributes) {
         this.path = path;
         this.type = type;
         this.size = size;
         this.attributes = attributes;
      }
      /**
       * Get the value of field 'path'. (type: String)
       */
      public String getPath() {
         return path;
      }
      
      /**
       * Set the value of field 'path'. (type: String)
       */
      public void setPath(String path) {
         this.path = path;
      }
      /**
       * Get the value of field 'type'. (type: String)
       */
      public String getType() {
         return type;
      }
      
      /**
       * Set the value of field 'type'. (type: String)
       */
      public void setType(String type) {
         this.type = type;
      }
      /**
       * Get the value of field 'size'.
       */
      public long getSize() {
         return size;
      }
      
      /**
       * Set the value of field 'size'.
       */
      public void setSize(long size) {
         this.size = size;
      }
      /**
       * Get the value of field 'attributes'. (type: vim.vm.guest.FileManager.FileAttributes)
       */
      public com.vmware.vim.binding.vim.vm.guest.FileManager.FileAttributes getAttributes() {
         return attributes;
      }
      
      /**
       * Set the value of field 'attributes'. (type: vim.vm.guest.FileManager.FileAttributes)
       */
      public void setAttributes(com.vmware.vim.binding.vim.vm.guest.FileManager.FileAttributes attributes) {
         this.attributes = attributes;
      }
      
      /**
       * Prints path, type and size on one line each, then the nested attributes block last.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.vm.guest.FileInfo) {\n");
         {
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
         }
         objString.append("   ").append("path = ").append(getPath()).append(",\n");
         objString.append("   ").append("type = ").append(getType()).append(",\n");
         objString.append("   ").append("size = ").append(getSize()).append(",\n");
         objString.append("   ").append("attributes = ");
         // A missing attributes record prints "null" instead of a nested block.
         if (getAttributes() == null) {
            objString.append("null");
         } else {
            // Uses the attributes object's own toString, so a Posix or Windows record shows its
            // own header and extra fields, and passes that text to StringUtil.indent with the flag
            // false, unlike the array entries above, which use true.
            objString.append(StringUtil.indent("" + getAttributes(), false));
         }
         objString.append("\n}");
         
         return objString.toString();
      }
   }

   /**
    * One page of file entries plus a count named remaining.
    */
   public static class ListFileInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.vm.guest.FileManager.ListFileInfo {
      private static final long serialVersionUID = 1L;
      /**
       * The array reference is kept as given, so the getter returns the same array the constructor
       * or setter received, and changes to its elements show through.
       */
      private com.vmware.vim.binding.vim.vm.guest.FileManager.FileInfo[] files;
      /**
       * Primitive int that defaults to 0 after the no-argument constructor.
       */
      private int remaining;
      
     /**
      * Construct object
      */
      public ListFileInfoImpl() {
      }
      
     /**
      * Construct object, setting fields
      */
      public ListFileInfoImpl(com.vmware.vim.binding.vim.vm.guest.FileManager.FileInfo[] files, int remaining) {
         this.files = files;
         this.remaining = remaining;
      }
      /**
       * Get the value of field 'files'. (type: vim.vm.guest.FileManager.FileInfo[])
       */
      public com.vmware.vim.binding.vim.vm.guest.FileManager.FileInfo[] getFiles() {
         return files;
      }
      
      /**
       * Set the value of field 'files'. (type: vim.vm.guest.FileManager.FileInfo[])
       */
      public void setFiles(com.vmware.vim.binding.vim.vm.guest.FileManager.FileInfo[] files) {
         this.files = files;
      }
      /**
       * Get the value of field 'remaining'.
       */
      public int getRemaining() {
         return remaining;
      }
      
      /**
       * Set the value of field 'remaining'.
       */
      public void setRemaining(int remaining) {
         this.remaining = remaining;
      }
      
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.guest.ListFileInfo) {\n");
         {
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
         }
         objString.append("   ").append("files = ");
         // A null array prints "null"; otherwise each entry prints as a nested FileInfo block.
         if (getFiles() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vm.guest.FileInfo) [\n");
            for (int i = 0; i < getFiles().length; i++) {
               // Each entry goes through "" + entry, so a null slot in the array prints "null"
               // rather than throwing.
               objString.append("      ").append(StringUtil.indent("" + getFiles()[i], true));
               // Comma between entries only: with two files, only the first one is followed by a
               // comma.
               if (i < getFiles().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Emitted after both branches, so remaining always starts on its own line.
         objString.append(",\n");
         objString.append("   ").append("remaining = ").append(getRemaining());
         objString.append("\n}");
         
         return objString.toString();
      }
   }

   /**
    * Details for a file transfer: the file's attributes, its size and a URL string.
    */
   public static class FileTransferInformationImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.vm.guest.FileManager.FileTransferInformation {
      private static final long serialVersionUID = 1L;
      private com.vmware.vim.binding.vim.vm.guest.FileManager.FileAttributes attributes;
      /**
       * Primitive long that defaults to 0 when no value is set.
       */
      private long size;
      private String url;
      
     /**
      * Construct object
      */
      public FileTransferInformationImpl() {
      }
      
     /**
      * Construct object, setting fields
      */
      public FileTransferInformationImpl(com.vmware.vim.binding.vim.vm.guest.FileManager.FileAttributes attributes, long size, String url) {
         this.attributes = attributes;
         this.size = size;
         this.url = url;
      }
      /**
       * Get the value of field 'attributes'. (type: vim.vm.guest.FileManager.FileAttributes)
       */
      public com.vmware.vim.binding.vim.vm.guest.FileManager.FileAttributes getAttributes() {
         return attributes;
      }
      
      /**
       * Set the value of field 'attributes'. (type: vim.vm.guest.FileManager.FileAttributes)
       */
      public void setAttributes(com.vmware.vim.binding.vim.vm.guest.FileManager.FileAttributes attributes) {
         this.attributes = attributes;
      }
      /**
       * Get the value of field 'size'.
       */
      public long getSize() {
         return size;
      }
      
      /**
       * Set the value of field 'size'.
       */
      public void setSize(long size) {
         this.size = size;
      }
      /**
       * Get the value of field 'url'. (type: String)
       */
      public String getUrl() {
         return url;
      }
      
      /**
       * Set the value of field 'url'. (type: String)
       */
      public void setUrl(String url) {
         this.url = url;
      }
      
      /**
       * Prints attributes first, unlike FileInfoImpl, which prints them last; size and URL follow.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vm.guest.FileTransferInformation) {\n");
         {
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
         }
         objString.append("   ").append("attributes = ");
         if (getAttributes() == null) {
            objString.append("null");
         } else {
            // Nested attributes are passed to StringUtil.indent with the flag false, as in
            // FileInfoImpl.
            objString.append(StringUtil.indent("" + getAttributes(), false));
         }
         // The comma is added after both the null and the nested case, so size always starts a new
         // line.
         objString.append(",\n");
         objString.append("   ").append("size = ").append(getSize()).append(",\n");
         objString.append("   ").append("url = ").append(getUrl());
         objString.append("\n}");
         
         return objString.toString();
      }
   }

}
