/*
 * Adds no fields to IpGeneratorImpl and only overrides toString. The override labels the object
 * vim.vm.customization.UnknownIpGenerator and prints the inherited dynamic type and dynamic
 * properties.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.UnknownIpGenerator;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class UnknownIpGeneratorImpl extends IpGeneratorImpl implements UnknownIpGenerator {
   private static final long serialVersionUID = 1L;

   /**
    * String representation
    */
    @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vm.customization.UnknownIpGenerator) {\n");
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
         // With one property no comma is written; with three, only the first two get one, because
         // the check compares i with length - 1.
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
      // dynamicProperty is the only field printed, so it is closed with a plain newline and no
      // comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
