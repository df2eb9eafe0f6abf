/*
 * Adds no fields to its IP generator parent. Its only member of its own is toString, which renders
 * just the inherited dynamicType and dynamicProperty values under this type's label.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.DhcpIpGenerator;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DhcpIpGeneratorImpl
   extends IpGeneratorImpl
   implements DhcpIpGenerator
{
   private static final long serialVersionUID = 1L;

   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vm.customization.DhcpIpGenerator) {\n");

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
      // With no own fields, the property list is the last entry and is closed straight away by the
      // brace instead of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
