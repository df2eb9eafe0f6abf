/*
 * Adds no fields to its IPv6 generator parent. toString renders only the inherited dynamicType and
 * dynamicProperty values, labelled with this type's name.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.DhcpIpV6Generator;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DhcpIpV6GeneratorImpl
   extends IpV6GeneratorImpl
   implements DhcpIpV6Generator
{
   private static final long serialVersionUID = 1L;

   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vm.customization.DhcpIpV6Generator) {\n");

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
      // Nothing follows the property list, so it is closed by the brace without a separating
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
