/*
 * Extends the IPv6 generator base with one argument string. The string comes from the constructor
 * or setter, stays null if never set and is not checked. toString prints the inherited dynamic
 * fields, then the argument, labelled with the IPv6 custom generator type.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.CustomIpV6Generator;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CustomIpV6GeneratorImpl
   extends IpV6GeneratorImpl
   implements CustomIpV6Generator
{
   private static final long serialVersionUID = 1L;
   private String argument;

   public CustomIpV6GeneratorImpl() {}
   
   public CustomIpV6GeneratorImpl(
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
      objString.append("(vim.vm.customization.CustomIpV6Generator) {\n");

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
            // The comma is skipped only for the final element. With three properties, indexes 0
            // and 1 get commas and index 2 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      // Written without a null check, since StringBuilder renders null as the word null. Being the
      // last field, the closing brace comes next.
      objString.append("argument = ").append(getArgument());
      objString.append("\n}");
      return objString.toString();
   }
}
