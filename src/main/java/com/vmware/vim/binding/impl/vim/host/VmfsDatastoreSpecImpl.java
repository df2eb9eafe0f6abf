/*
 * Holds one string, diskUuid, set by the constructor or setter and printed by toString after the
 * dynamic properties of the base class.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VmfsDatastoreSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VmfsDatastoreSpecImpl extends DynamicDataImpl implements VmfsDatastoreSpec {
   private static final long serialVersionUID = 1L;

   /**
    * Stored as given with no format check; null prints as null.
    */
   private String diskUuid;

   /**
    * Leaves diskUuid null.
    */
   public VmfsDatastoreSpecImpl() {
   }

   public VmfsDatastoreSpecImpl(
         String diskUuid) {
      this.diskUuid = diskUuid;
   }

   public String getDiskUuid() {
      return this.diskUuid;
   }

   public void setDiskUuid(String diskUuid) {
      this.diskUuid = diskUuid;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.VmfsDatastoreSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Properties inherited from DynamicDataImpl come first, in the array layout used across
      // these classes: null, or one indented line per element.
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
      // diskUuid is the only property of this class, so the closing brace follows it directly.
      objString.append("   ").append("diskUuid = ").append(getDiskUuid());
      objString.append("\n}");
      return objString.toString();
   }
}
