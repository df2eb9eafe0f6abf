/*
 * Holds the outcome of a flash resource setup as a plain value object: a list of device path
 * strings, one VFFS volume, and an array of per-disk results. Each field is filled either by the
 * three-argument constructor or by the setters, and read back through matching getters with no
 * checks or copies. toString builds a multi-line, indented text dump that first prints the dynamic
 * type and dynamic properties from the parent class, then each field in declaration order.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DiskConfigurationResult;
import com.vmware.vim.binding.vim.host.VFlashResourceConfigurationResult;
import com.vmware.vim.binding.vim.host.VffsVolume;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VFlashResourceConfigurationResultImpl extends DynamicDataImpl implements VFlashResourceConfigurationResult {
   private static final long serialVersionUID = 1L;
   /**
    * Array references are kept exactly as passed, so a caller who edits the array afterwards
    * changes what this object returns and prints.
    */
   private String[] devicePath;
   private VffsVolume vffs;
   private DiskConfigurationResult[] diskConfigurationResult;

   /**
    * Leaves all three fields null until the setters are called.
    */
   public VFlashResourceConfigurationResultImpl() {
   }

   public VFlashResourceConfigurationResultImpl(String[] devicePath, VffsVolume vffs, DiskConfigurationResult[] diskConfigurationResult) {
      this.devicePath = devicePath;
      this.vffs = vffs;
      this.diskConfigurationResult = diskConfigurationResult;
   }

   public String[] getDevicePath() {
      return this.devicePath;
   }

   public void setDevicePath(String[] devicePath) {
      this.devicePath = devicePath;
   }

   public VffsVolume getVffs() {
      return this.vffs;
   }

   public void setVffs(VffsVolume vffs) {
      this.vffs = vffs;
   }

   public DiskConfigurationResult[] getDiskConfigurationResult() {
      return this.diskConfigurationResult;
   }

   public void setDiskConfigurationResult(DiskConfigurationResult[] diskConfigurationResult) {
      this.diskConfigurationResult = diskConfigurationResult;
   }

   public String toString() {
      // 200 is only a starting capacity; the builder grows if the dump is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VFlashResourceConfigurationResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null, while an empty one prints the header line followed
      // directly by the closing bracket line.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // The comma goes after every element except the last: for two entries a and b the
            // output is "      a," then "      b" then "   ]", each on its own line.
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
      if (this.getDevicePath() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");

         for(int i = 0; i < this.getDevicePath().length; ++i) {
            objString.append("      ");
            // Path strings are appended raw, without indentation, and a null entry appends the
            // text null.
            objString.append(this.getDevicePath()[i]);
            if (i < this.getDevicePath().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("vffs = ");
      if (this.getVffs() == null) {
         objString.append("null");
      } else {
         // Single nested objects use indent flag false, while array elements use true.
         objString.append(StringUtil.indent("" + this.getVffs(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("diskConfigurationResult = ");
      if (this.getDiskConfigurationResult() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.DiskConfigurationResult) [\n");

         for(int i = 0; i < this.getDiskConfigurationResult().length; ++i) {
            objString.append("      ");
            // "" + element turns a null element into the text null instead of throwing.
            objString.append(StringUtil.indent("" + this.getDiskConfigurationResult()[i], true));
            if (i < this.getDiskConfigurationResult().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
