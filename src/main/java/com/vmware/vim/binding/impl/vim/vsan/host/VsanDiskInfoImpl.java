/*
 * Pairs a disk identifier string with an integer format version as a data object. The two-argument
 * constructor takes the string first and the number second. toString renders both after the
 * inherited dynamic type and property list.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vsan.host.VsanDiskInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VsanDiskInfoImpl extends DynamicDataImpl implements VsanDiskInfo {
   private static final long serialVersionUID = 1L;

   private String vsanUuid;

   /**
    * A primitive int, so the no-argument constructor leaves it at 0 and it has no unset state,
    * unlike the Integer accessGenNo in VsanRuntimeInfoImpl.
    */
   private int formatVersion;

   public VsanDiskInfoImpl() {
   }

   public VsanDiskInfoImpl(
      final String vsanUuid,
      final int formatVersion
   ) {
      this.vsanUuid = vsanUuid;
      this.formatVersion = formatVersion;
   }

   // Property accessors

   public String getVsanUuid() {
      return this.vsanUuid;
   }

   public void setVsanUuid(final String vsanUuid) {
      this.vsanUuid = vsanUuid;
   }

   public int getFormatVersion() {
      return this.formatVersion;
   }

   /**
    * Any int is accepted, including zero and negative values; nothing here checks the range.
    */
   public void setFormatVersion(final int formatVersion) {
      this.formatVersion = formatVersion;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.host.VsanDiskInfo) {\n");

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
      objString.append("vsanUuid = ");
      // A null identifier prints as the text null.
      objString.append(this.getVsanUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("formatVersion = ");
      // Appended as a number, so a never-set version prints formatVersion = 0 rather than null.
      objString.append(this.getFormatVersion());

      objString.append("\n}");
      return objString.toString();
   }
}
