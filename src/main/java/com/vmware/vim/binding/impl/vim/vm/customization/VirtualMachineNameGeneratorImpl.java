/*
 * Carries no fields of its own beyond NameGeneratorImpl. Its toString names the type
 * vim.vm.customization.VirtualMachineNameGenerator and prints the inherited dynamic type and
 * dynamic properties.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.VirtualMachineNameGenerator;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualMachineNameGeneratorImpl extends NameGeneratorImpl implements VirtualMachineNameGenerator {
   private static final long serialVersionUID = 1L;

   /**
    * String representation
    */
    @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vm.customization.VirtualMachineNameGenerator) {\n");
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
         // For an array of length n, exactly n - 1 commas are written, one after each element
         // except the final one.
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
      // A bare newline ends dynamicProperty, the only field shown, so no comma precedes the
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
