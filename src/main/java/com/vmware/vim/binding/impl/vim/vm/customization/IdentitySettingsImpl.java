/*
 * Adds no fields of its own; it gives the IdentitySettings interface a concrete DynamicDataImpl
 * type whose toString prints only the inherited dynamicType and dynamicProperty values under its
 * type header.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.IdentitySettings;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class IdentitySettingsImpl extends DynamicDataImpl implements IdentitySettings {

   private static final long serialVersionUID = 1L;

   /**
    * With no dynamic properties the result is the header line, a dynamicType line, dynamicProperty
    * = null, and then the closing brace.
    */
   public String toString() {
      // 80 is only the builder's initial size.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vm.customization.IdentitySettings) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
