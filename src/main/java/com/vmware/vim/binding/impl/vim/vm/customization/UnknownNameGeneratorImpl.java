/*
 * Declares no fields beyond NameGeneratorImpl. Its toString prints the type label
 * vim.vm.customization.UnknownNameGenerator, followed by the inherited dynamic type and dynamic
 * properties.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.UnknownNameGenerator;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class UnknownNameGeneratorImpl extends NameGeneratorImpl implements UnknownNameGenerator {
   private static final long serialVersionUID = 1L;

   /**
    * String representation
    */
    @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vm.customization.UnknownNameGenerator) {\n");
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
         // Property i gets a trailing comma only while i < length - 1; for a two-element array
         // that is index 0 alone.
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
      // Closing the only printed field with a bare newline keeps a comma from appearing before the
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
