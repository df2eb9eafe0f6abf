/*
 * Groups a mount's MountInfo, the FileSystemVolume it refers to and a vStorageSupport string into
 * one record. Both object fields are held by reference, never copied, and may be null. toString
 * prints the string field directly, embeds the text of each non-null nested object, and prints
 * null for missing ones.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class FileSystemMountInfoImpl
   extends DynamicDataImpl
   implements com.vmware.vim.binding.vim.host.FileSystemMountInfo
{
   private static final long serialVersionUID = 1L;

   /**
    * References passed in are shared with the caller, so later changes to those objects appear
    * through the getters and in toString.
    */
   private com.vmware.vim.binding.vim.host.MountInfo mountInfo;
   private com.vmware.vim.binding.vim.host.FileSystemVolume volume;
   private String vStorageSupport;

   public FileSystemMountInfoImpl() {
   }

  public FileSystemMountInfoImpl(
      com.vmware.vim.binding.vim.host.MountInfo mountInfo,
      com.vmware.vim.binding.vim.host.FileSystemVolume volume,
      String vStorageSupport
   ) {
      // No argument is checked; any of the three may be null.
      this.mountInfo = mountInfo;
      this.volume = volume;
      this.vStorageSupport = vStorageSupport;
   }

   /*
    * vim.host.FileSystemMountInfo.mountInfo property definitions
    */

   @Override
   public com.vmware.vim.binding.vim.host.MountInfo getMountInfo() {
      return this.mountInfo;
   }

   @Override
   public void setMountInfo(com.vmware.vim.binding.vim.host.MountInfo mountInfo) {
      this.mountInfo = mountInfo;
   }

   /*
    * vim.host.FileSystemMountInfo.volume property definitions
    */

   @Override
   public com.vmware.vim.binding.vim.host.FileSystemVolume getVolume() {
      return this.volume;
   }

   @Override
   public void setVolume(com.vmware.vim.binding.vim.host.FileSystemVolume volume) {
      this.volume = volume;
   }

   /*
    * vim.host.FileSystemMountInfo.vStorageSupport property definitions
    */

   @Override
   public String getVStorageSupport() {
      return this.vStorageSupport;
   }

   @Override
   public void setVStorageSupport(String vStorageSupport) {
      this.vStorageSupport = vStorageSupport;
   }

   /**
    * Returns a string representation of Object.
    */
   @Override
   public String toString() {
      // 200 is a starting capacity only; nested objects can make the text much longer.
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.host.FileSystemMountInfo) {\n");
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
         // Commas separate the dynamic properties, with none after the last.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("mountInfo = ");
      // A null mountInfo prints as null; otherwise its own toString output goes to
      // StringUtil.indent with false.
      if (this.getMountInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getMountInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("volume = ");
      // volume follows the same rule, so a record with neither nested object prints null on both
      // lines.
      if (this.getVolume() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getVolume(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vStorageSupport = ");
      // A null vStorageSupport prints as null, and because it is the final property it is followed
      // by the closing brace, not a comma.
      objString.append(this.getVStorageSupport());
      objString.append("\n}");
      return objString.toString();
   }
}
