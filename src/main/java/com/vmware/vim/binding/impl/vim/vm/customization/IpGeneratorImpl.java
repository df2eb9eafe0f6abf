/*
 * Defines no fields and no constructors, so Java supplies a no-argument one. The class makes
 * IpGenerator concrete as a DynamicDataImpl, and its toString shows only the inherited dynamic
 * data under the IpGenerator header.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.IpGenerator;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class IpGeneratorImpl extends DynamicDataImpl implements IpGenerator {

   private static final long serialVersionUID = 1L;

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vm.customization.IpGenerator) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // With two properties, each is indented through StringUtil.indent; the first gets a
         // trailing comma and the second none, before the closing bracket.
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
