/*
 * Extends the IP generator base with a single argument string. The string is set by the
 * constructor or setter, is null by default and is stored with no validation. toString prints the
 * inherited dynamic fields and then the argument under this type's label.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.CustomIpGenerator;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CustomIpGeneratorImpl
   extends IpGeneratorImpl
   implements CustomIpGenerator
{
   private static final long serialVersionUID = 1L;
   private String argument;

   public CustomIpGeneratorImpl() {}
   
   public CustomIpGeneratorImpl(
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
      objString.append("(vim.vm.customization.CustomIpGenerator) {\n");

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
            // A comma follows every property but the last, so two properties produce exactly one
            // comma.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      // The argument is appended directly, so a null value prints as null. As the last field, it
      // is followed by the closing brace.
      objString.append("argument = ").append(getArgument());
      objString.append("\n}");
      return objString.toString();
   }
}
