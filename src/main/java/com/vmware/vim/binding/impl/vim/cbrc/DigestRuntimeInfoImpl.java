/*
 * Holds one boolean flag as a data object that inherits dynamic type and dynamic properties from
 * DynamicDataImpl, and prints every field in a nested, indented text form.
 */
package com.vmware.vim.binding.impl.vim.cbrc;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cbrc.DigestRuntimeInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DigestRuntimeInfoImpl extends DynamicDataImpl implements DigestRuntimeInfo {
   private static final long serialVersionUID = 1L;
   /**
    * Defaults to false under the no-argument constructor, since Java zero-initializes boolean
    * fields.
    */
   private boolean inUse;

   public DigestRuntimeInfoImpl() {
   }

   public DigestRuntimeInfoImpl(boolean inUse) {
      this.inUse = inUse;
   }

   @Override
   public boolean isInUse() {
      return this.inUse;
   }

   @Override
   public void setInUse(boolean inUse) {
      this.inUse = inUse;
   }


   @Override
   public String toString() {
      // 120 is only an initial capacity; the builder grows if the dynamic properties make the text
      // longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.cbrc.DigestRuntimeInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
            // Puts a comma after each element except the last: with three properties, indices 0
            // and 1 get commas and index 2 does not.
            objString.append((i < (getDynamicProperty().length - 1)) ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Last field, so it ends with a newline and no comma before the closing brace.
      objString.append("   ").append("inUse = ").append(isInUse()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
