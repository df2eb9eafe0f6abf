/*
 * Pairs two nested spec objects, one stored as metaDataPath and one as secondaryVmSpec, with
 * accessors and a toString that prints each inside this object's block. Both fields start null
 * unless the two-argument constructor sets them, and the getters return the stored references
 * unchanged.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.FaultToleranceConfigSpec;
import com.vmware.vim.binding.vim.vm.FaultToleranceMetaSpec;
import com.vmware.vim.binding.vim.vm.FaultToleranceVMConfigSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FaultToleranceConfigSpecImpl extends DynamicDataImpl
                                    implements FaultToleranceConfigSpec {

   private static final long serialVersionUID = 1L;

   /**
    * This field holds a FaultToleranceMetaSpec object, not a path string, whatever its name
    * suggests.
    */
   private FaultToleranceMetaSpec metaDataPath;
   private FaultToleranceVMConfigSpec secondaryVmSpec;

   public FaultToleranceConfigSpecImpl() {
   }

   public FaultToleranceConfigSpecImpl(
         FaultToleranceMetaSpec metaDataPath,
         FaultToleranceVMConfigSpec secondaryVmSpec) {
      super();
      this.metaDataPath = metaDataPath;
      this.secondaryVmSpec = secondaryVmSpec;
   }

   @Override
   public FaultToleranceMetaSpec getMetaDataPath() {
      return this.metaDataPath;
   }

   @Override
   public void setMetaDataPath(FaultToleranceMetaSpec metaDataPath) {
      this.metaDataPath = metaDataPath;
   }

   @Override
   public FaultToleranceVMConfigSpec getSecondaryVmSpec() {
      return this.secondaryVmSpec;
   }

   @Override
   public void setSecondaryVmSpec(FaultToleranceVMConfigSpec secondaryVmSpec) {
      this.secondaryVmSpec = secondaryVmSpec;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.FaultToleranceConfigSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + (this.getDynamicProperty()[i]), true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Each field after the first is preceded by a comma and newline, so the separators stay
      // correct as fields are added in order.
      objString.append(",\n");
      objString.append("   ").append("metaDataPath = ");
      if (this.getMetaDataPath() == null) {
         objString.append("null");
      } else {
         // A nested value is printed by its own toString and passed to StringUtil.indent with
         // false, unlike array elements, which use true; the result follows the field name on the
         // same line.
         objString.append(StringUtil.indent("" + this.getMetaDataPath(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("secondaryVmSpec = ");
      // A null spec skips StringUtil.indent and prints the literal null.
      if (this.getSecondaryVmSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSecondaryVmSpec(), false));
      }
      // The closing brace goes on its own line after the last field, with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

}
