/*
 * Data object for the vim.vm.customization.IpV6Generator type that adds no fields of its own to
 * DynamicDataImpl. Its only behavior is a toString that prints the inherited dynamicType and
 * dynamicProperty values in the bracketed, indented layout shared by the other customization
 * types.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.IpV6Generator;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class IpV6GeneratorImpl extends DynamicDataImpl
                        implements     IpV6Generator {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vm.customization.IpV6Generator) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line, indented, with a comma after every element except
         // the last; for two elements a and b, the list shows "a," on one line and "b" on the
         // next.
         for (int i0 = 0; i0 < getDynamicProperty().length; ++i0) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length -1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
