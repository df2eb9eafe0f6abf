/*
 * Base data object for customization options, extended by LinuxOptionsImpl. It carries only the
 * inherited dynamic type and properties and prints them in toString under the Options label.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.Options;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class OptionsImpl extends DynamicDataImpl
                  implements     Options {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Capacity 80 is a starting size for the builder, not a limit on the output.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vm.customization.Options) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // An empty array prints as an opening and a closing bracket with nothing between them,
         // which differs from the null case above.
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
