/*
 * Extends the name generator base with one argument string. The string is supplied by the
 * constructor or setter, is null by default and is stored without any checks. toString prints the
 * inherited dynamic fields, then the argument, under this type's label.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.CustomNameGenerator;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CustomNameGeneratorImpl
   extends NameGeneratorImpl
   implements CustomNameGenerator
{
   private static final long serialVersionUID = 1L;
   private String argument;

   public CustomNameGeneratorImpl() {}
   
   public CustomNameGeneratorImpl(
      String argument)
   {
      this.argument = argument;
   }

   public String getArgument()
   {
      return this.argument;
   }
   
   public void setArgument(String argument)
   {
      this.argument = argument;
   }
   

   public String toString()
   {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.customization.CustomNameGenerator) {\n");

      objString.append("   ");
      objString.append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma goes after each property except the last, so a single property gets none.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      // The argument is appended as is, and a null prints as null. It is the final field, so no
      // comma precedes the closing brace.
      objString.append("argument = ").append(getArgument());
      objString.append("\n}");
      return objString.toString();
   }
}
