/*
 * Holds one solid-state disk and an array of other disks as a data object. It can be built empty
 * and filled later through the setters, or filled at once by the two-argument constructor. Getters
 * and setters read and replace the fields directly, so the array passed in is the one stored and
 * returned, and changes a caller makes to its slots are seen through this object. toString renders
 * the inherited dynamic type and property list, then ssd and nonSsd, as a labelled block.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DiskMappingImpl extends DynamicDataImpl implements DiskMapping {
   private static final long serialVersionUID = 1L;

   private ScsiDisk ssd;

   /**
    * May be null or empty. toString prints null for a null array and prints just the header line
    * and closing bracket for a zero-length one.
    */
   private ScsiDisk[] nonSsd;

   public DiskMappingImpl() {
   }

   public DiskMappingImpl(
      final ScsiDisk ssd,
      final ScsiDisk[] nonSsd
   ) {
      this.ssd = ssd;
      this.nonSsd = nonSsd;
   }

   // Property accessors

   public ScsiDisk getSsd() {
      return this.ssd;
   }

   public void setSsd(final ScsiDisk ssd) {
      this.ssd = ssd;
   }

   public ScsiDisk[] getNonSsd() {
      return this.nonSsd;
   }

   public void setNonSsd(final ScsiDisk[] nonSsd) {
      this.nonSsd = nonSsd;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity, and the builder grows as needed when nested disks print
      // long text.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.host.DiskMapping) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element but the last. With three properties, indexes 0 and 1 get
         // one and index 2 does not.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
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
      objString.append("ssd = ");
      if (this.getSsd() == null) {
         objString.append("null");
      } else {
         // A single nested object passes false to StringUtil.indent, while array elements in this
         // method pass true.
         objString.append(StringUtil.indent("" + this.getSsd(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("nonSsd = ");
      if (this.getNonSsd() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.ScsiDisk) [\n");
         for (int i = 0; i < this.getNonSsd().length; i++) {
            objString.append("      ");
            // The empty-string concatenation turns a null slot into the text null instead of
            // throwing.
            objString.append(StringUtil.indent("" + this.getNonSsd()[i], true));
            if (i < this.getNonSsd().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      objString.append("\n}");
      return objString.toString();
   }
}
