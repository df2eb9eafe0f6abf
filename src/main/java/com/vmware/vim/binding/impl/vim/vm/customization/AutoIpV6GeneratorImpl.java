/*
 * Adds no fields to its IPv6 generator parent. Its only member of its own is toString, which
 * prints just the inherited dynamicType and dynamicProperty values under this type's label.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.AutoIpV6Generator;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AutoIpV6GeneratorImpl
   extends IpV6GeneratorImpl
   implements AutoIpV6Generator
{
   private static final long serialVersionUID = 1L;

   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vm.customization.AutoIpV6Generator) {\n");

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
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // With no own fields, the dynamic property list comes last and is followed directly by the
      // closing brace rather than a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
